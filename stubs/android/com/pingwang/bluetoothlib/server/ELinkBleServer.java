package com.pingwang.bluetoothlib.server;

import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.ParcelUuid;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import app.bluetooth.scan.GattCallbackRouter;
import blelistener.BleCallback;
import bluetooth.service.ServerBinder;
import connection.DeviceConnection;

/**
 * Stand-in for the 8-electrode scale vendor's Bluetooth service (its SDK is a device library that
 * no registry serves), under the names the app's code uses. It binds, keeps its listeners ([Z],
 * [P]) and shows the foreground notification the app configures ([L] id, [M] icon, [N] title, [O]
 * screen). Its search is a Bluetooth LE scan for the services asked for; it connects to the first
 * scale found ([T]) with the app's GattCallbackRouter, whose server mode runs the connection
 * ([Y] while it is new, the service discovery, then the scale's connection kept by address in
 * [G]); once the scale's services are known, [Z] is told its address.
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
    private final ScanCallback search = new ScanCallback() {
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            connect(result.getDevice());
        }
    };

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
        BluetoothLeScanner scanner = BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner();
        if (scanner == null) return;
        List<ScanFilter> filters = new ArrayList<>();
        for (UUID service : services) filters.add(new ScanFilter.Builder().setServiceUuid(new ParcelUuid(service)).build());
        scanner.startScan(filters, new ScanSettings.Builder().build(), search);
        if (timeoutMs > 0) K.postDelayed(this::stopSearch, timeoutMs);
    }

    private void stopSearch() {
        BluetoothLeScanner scanner = BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner();
        if (scanner != null) scanner.stopScan(search);
    }

    private void connect(BluetoothDevice device) {
        if (T != null) return;
        stopSearch();
        T = device.connectGatt(this, false, new GattCallbackRouter(this));
    }

    /** Stops the search and closes every connection. */
    public void c() {
        stopSearch();
        for (String address : G.keySet()) a(this, address, 0, G.get(address).gatt);
        if (T != null) T.close();
        T = null;
    }

    /** The connection to [address] ended with [status]. */
    public static void a(ELinkBleServer server, String address, int status, BluetoothGatt gatt) {
        server.G.remove(address);
        if (gatt != null) gatt.close();
    }
}
