package protocol;

import app.scale.BodyWeighingSession;
import com.zalnerix.common.entities.uimodel.health.weight.EightBodyfatAdc;
import connection.DeviceConnection;

/**
 * Stand-in for the 8-electrode scale SDK's protocol handler of one device, tied to the app's
 * session. It reads the scale's frames into the session: the weight (0x01, kilograms in tenths),
 * the impedance codes between the hands and feet (0x02: right side of the body, left hand, right
 * hand, left foot) and the state of the measurement (0x03: 15 when the impedances are measured,
 * 255 when it ends), two-byte values low byte first.
 */
public final class DeviceCallback {
    public DeviceConnection device;
    public BodyWeighingSession session;

    public void onData(byte[] frame) {
        if (session == null || frame == null || frame.length < 2) return;
        if (frame[0] == 1 && frame.length >= 3) {
            session.weightKg = value(frame, 1) / 10f;
        } else if (frame[0] == 2 && frame.length >= 9) {
            session.bodyfatAdc = new EightBodyfatAdc(value(frame, 1), value(frame, 3), value(frame, 5), value(frame, 7));
        } else if (frame[0] == 3) {
            session.handleMeasureStatus(frame[1] & 255);
        }
    }

    private static int value(byte[] frame, int at) {
        return (frame[at] & 255) | (frame[at + 1] & 255) << 8;
    }
}
