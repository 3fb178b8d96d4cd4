package app.bluetooth.scan;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;

import session.ScaleSession;

/**
 * Stand-in for the body-fat scale SDK's scanner: a Bluetooth LE search whose hits
 * (BleScanCallback) go to the session; [targetAddress] limits it to one scale.
 */
public final class BleScanner {
    public final ScaleSession session;
    public String targetAddress;
    public boolean scanning;
    private final BleScanCallback callback = new BleScanCallback(this);

    public BleScanner(ScaleSession session) {
        this.session = session;
    }

    public void startScan() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        scanning = adapter != null && adapter.startLeScan(callback);
    }

    public void stopScan() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter != null) adapter.stopLeScan(callback);
        scanning = false;
    }

    public static void notifyDeviceFound(BleScanner scanner, BluetoothDevice device) {
        scanner.session.onDeviceFound(device);
    }
}
