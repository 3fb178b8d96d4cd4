package app.bluetooth.scan;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

import app.ble.BleUuids;
import scale.device.ScaleCommands;
import session.ScaleSession;

/**
 * Stand-in for the body-fat scale SDK's GATT client: it connects to the scale with the app's
 * GattCallbackRouter, which finds the scale's service ([serviceUUID]), turns on the notifications
 * of [deviceReadNotifyUUIDs] and reports back through [handler] (2: notifications on, 3: the
 * connection ended, 4: connected). Commands go out encrypted on the FFE3 characteristic.
 */
public final class ScaleBleClient {
    public final String tag = "ScaleBlue";
    public final Context context;
    public final ScaleSession scaleSession;
    public BluetoothDevice device;
    public BluetoothGatt bluetoothGatt;
    public BluetoothGattService gattService;
    public BluetoothGattCharacteristic writeCharacteristic;
    public final String serviceUUID = "ffe0";
    public final String[] deviceReadNotifyUUIDs = {BleUuids.characteristicFfe2.toString()};
    /** 2 while connecting, 1 once notifications flow, 3 when disconnected. */
    public int connectState;
    public long lastDisconnectTime;
    public boolean notifying;
    /** Ends a connection that does not open within 20 s. */
    public Timer connectTimer;
    public Thread workerThread;
    public final Handler handler;

    public ScaleBleClient(Context context, ScaleSession scaleSession, BluetoothDevice device) {
        this.context = context;
        this.scaleSession = scaleSession;
        this.device = device;
        this.handler = new Handler(Looper.getMainLooper(), this::handle);
    }

    public void connect() {
        connectState = 2;
        bluetoothGatt = device.connectGatt(context, false, new GattCallbackRouter(0, this));
        connectTimer = new Timer();
        connectTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (connectState == 2) handler.sendEmptyMessage(3);
            }
        }, 20_000);
    }

    private boolean handle(Message message) {
        if (message.what == 2) {
            notifying = true;
            if (connectTimer != null) connectTimer.cancel();
            writeCharacteristic = gattService.getCharacteristic(BleUuids.characteristicFfe3);
            scaleSession.onNotifyEnabled(this);
        } else if (message.what == 3) {
            connectState = 3;
            notifying = false;
            scaleSession.onDisconnected();
        }
        return true;
    }

    public void enableNotify(BluetoothGattCharacteristic characteristic) {
        bluetoothGatt.setCharacteristicNotification(characteristic, true);
        BluetoothGattDescriptor descriptor = characteristic.getDescriptor(BleUuids.descriptorClientConfig);
        if (descriptor != null) {
            descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
            bluetoothGatt.writeDescriptor(descriptor);
        }
    }

    /** Once notifications of UUID [index - 1] are on, turns on those of UUID [index]. */
    public static void notifyNext(ScaleBleClient client, UUID enabled, int index) {
        if (enabled.equals(UUID.fromString(client.deviceReadNotifyUUIDs[index - 1]))) {
            BluetoothGattCharacteristic next = client.gattService.getCharacteristic(UUID.fromString(client.deviceReadNotifyUUIDs[index]));
            if (next != null) client.enableNotify(next);
        }
    }

    public void write(byte[] command) {
        if (writeCharacteristic == null) return;
        byte[] data = command.clone();
        ScaleCommands.encrypt(data);
        writeCharacteristic.setValue(data);
        bluetoothGatt.writeCharacteristic(writeCharacteristic);
    }
}
