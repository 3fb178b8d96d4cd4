package bledevice;

import connection.DeviceConnection;

/** Stand-in for the 8-electrode scale SDK's first step with a named device (kind 1): its notifications are turned on. */
public final class DeviceRunnable implements Runnable {
    public final DeviceConnection connection;

    public DeviceRunnable(DeviceConnection connection, int kind) {
        this.connection = connection;
    }

    @Override
    public void run() {
        connection.enableNotifications();
    }
}
