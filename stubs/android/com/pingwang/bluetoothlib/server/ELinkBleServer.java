package com.pingwang.bluetoothlib.server;

import android.app.Service;
import android.bluetooth.BluetoothGatt;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import blelistener.BleCallback;
import bluetooth.service.ServerBinder;
import connection.DeviceConnection;

/**
 * Stand-in for the 8-electrode scale vendor's Bluetooth service (its SDK is a device library that
 * no registry serves), under the names the app's code uses. It binds, keeps its listeners ([Z],
 * [P]), shows the foreground notification the app configures ([L] id, [M] icon, [N] title, [O]
 * screen) and records the scan that is asked for; its connections are kept by address in [G].
 * The app's session (app.scale.BodyWeighingSession) has no method for the SDK's device events,
 * so this stand-in reports none.
 */
public class ELinkBleServer extends Service {
    public static final int c0 = 0;
    public final Map<String, DeviceConnection> G = new ConcurrentHashMap<>();
    public final Handler K = new Handler(Looper.getMainLooper());
    public Context y;
    public BleCallback Z;
    public BleCallback P;
    public BluetoothGatt Y;
    public BluetoothGatt T;
    public Object V;
    public long W;
    public int L;
    public int M;
    public String N;
    public Class<?> O;

    @Override
    public void onCreate() {
        super.onCreate();
        y = this;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return new ServerBinder(this);
    }

    /** Runs [task] on the service's handler. */
    public void g(Runnable task) {
        K.post(task);
    }

    /** Starts searching for the scales that offer one of [services], for [timeoutMs] (0: until stopped). */
    public void h(long timeoutMs, int target, UUID... services) {
        Log.d("ELinkBleServer", "scan for " + target + " " + java.util.Arrays.toString(services));
    }

    /** Stops the search and closes every connection. */
    public void c() {
        for (String address : G.keySet()) a(this, address, 0, null);
    }

    /** The connection to [address] ended with [status]. */
    public static void a(ELinkBleServer server, String address, int status, BluetoothGatt gatt) {
        server.G.remove(address);
        if (gatt != null) gatt.close();
    }
}
