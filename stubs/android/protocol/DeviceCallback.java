package protocol;

import app.scale.BodyWeighingSession;
import connection.DeviceConnection;

/** Stand-in for the 8-electrode scale SDK's protocol handler of one device, tied to the app's session. */
public final class DeviceCallback {
    public DeviceConnection device;
    public BodyWeighingSession session;
}
