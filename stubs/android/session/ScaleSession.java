package session;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.bluetooth.listener.BluetoothStateListener;
import app.bluetooth.scan.BleScanner;
import app.bluetooth.scan.ScaleBleClient;
import listener.ScaleListener;
import scale.device.ScaleCommands;
import scale.device.ScaleProductHolder;

/**
 * Stand-in for the body-fat scale SDK's session (the SDK is a device library that no registry
 * serves): it searches for a scale, connects to the first one found, and once the scale's
 * notifications are on, asks it for the measurement of the user in metrics.ScaleConfig. The
 * app's own frame parser (ScaleBytesAnalyzer) reads what the scale sends and tells [listener].
 */
public final class ScaleSession {
    public final Context context;
    public ScaleListener listener;
    public BleScanner scanner;
    public ScaleProductHolder productHolder;
    public BluetoothStateListener stateListener;
    public boolean connected;
    /** 1 while searching or measuring, 2 once stopped. */
    public int state;

    public ScaleSession(Context context, ScaleListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void start() {
        state = 1;
        scanner = new BleScanner(this);
        scanner.startScan();
    }

    public void onDeviceFound(BluetoothDevice device) {
        if (productHolder != null || state != 1) return;
        scanner.stopScan();
        productHolder = new ScaleProductHolder();
        productHolder.analyzer.model = device.getName();
        productHolder.analyzer.deviceId = device.getAddress();
        productHolder.analyzer.listener = listener;
        productHolder.analyzer.handler = new Handler(Looper.getMainLooper());
        productHolder.client = new ScaleBleClient(context, this, device);
        productHolder.client.connect();
    }

    /** The scale listens: the user is set, and its answer (0xB0) is passed on once. */
    public void onNotifyEnabled(ScaleBleClient client) {
        connected = true;
        productHolder.analyzer.ready = true;
        client.write(ScaleCommands.CMD_B0);
    }

    public void onDisconnected() {
        connected = false;
        if (listener != null) listener.onDisconnected();
    }

    /** Stops the search and drops the connection. */
    public void stop() {
        if (scanner != null) scanner.stopScan();
        ScaleBleClient client = productHolder == null ? null : productHolder.client;
        if (client != null && client.bluetoothGatt != null) client.bluetoothGatt.disconnect();
    }

    public void setState(int state) {
        this.state = state;
    }
}
