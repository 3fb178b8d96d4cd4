package tasks;

import android.bluetooth.BluetoothGatt;

import app.bluetooth.scan.GattCallbackRouter;
import com.pingwang.bluetoothlib.server.ELinkBleServer;
import connection.DeviceConnection;

/**
 * Stand-in for the 8-electrode scale SDK's step run on its service once a device's services are
 * known (kind 7): the device's connection is kept under its address, and the service's callback
 * is told the address.
 */
public final class GattTask implements Runnable {
    public final GattCallbackRouter router;
    public final BluetoothGatt gatt;
    public final int kind;

    public GattTask(GattCallbackRouter router, BluetoothGatt gatt, int status, int kind) {
        this.router = router;
        this.gatt = gatt;
        this.kind = kind;
    }

    @Override
    public void run() {
        ELinkBleServer server = (ELinkBleServer) router.target;
        String address = gatt.getDevice().getAddress().toUpperCase();
        if (kind == 7 && !server.G.containsKey(address)) {
            DeviceConnection connection = new DeviceConnection();
            connection.gatt = gatt;
            connection.deviceName = gatt.getDevice().getName();
            server.G.put(address, connection);
            if (server.Z != null) server.Z.onServicesDiscovered(address);
        }
    }
}
