package connection;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.os.Handler;
import android.os.Looper;

import java.util.LinkedList;
import java.util.UUID;

import protocol.DeviceCallback;
import shared.ReadCallback;

/**
 * Stand-in for the 8-electrode scale SDK's connection to one device: its queue of GATT commands,
 * sent one at a time ([busy]) on [gatt], and the listeners the app sets for what it receives; what
 * the device notifies goes to its protocol handler ([callback]).
 */
public class DeviceConnection {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final LinkedList<GattCommand> commandQueue = new LinkedList<>();
    public BluetoothGatt gatt;
    public boolean busy;
    public String deviceName;
    public DeviceCallback callback;
    public Object listener;
    public ReadCallback readListener;

    public void sendCommand(GattCommand command) {
        busy = true;
        BluetoothGattCharacteristic characteristic = gatt.getService(command.service).getCharacteristic(command.characteristic);
        characteristic.setValue(command.data);
        gatt.writeCharacteristic(characteristic);
    }

    public void onDataReceived(BluetoothGattCharacteristic characteristic) {
        if (callback != null) callback.onData(characteristic.getValue());
    }

    /** Turns on the notifications of each characteristic of the device that has them. */
    public void enableNotifications() {
        UUID clientConfig = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
        for (BluetoothGattService service : gatt.getServices()) {
            for (BluetoothGattCharacteristic characteristic : service.getCharacteristics()) {
                BluetoothGattDescriptor descriptor = characteristic.getDescriptor(clientConfig);
                if ((characteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_NOTIFY) == 0 || descriptor == null) continue;
                gatt.setCharacteristicNotification(characteristic, true);
                descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                busy = true;
                gatt.writeDescriptor(descriptor);
            }
        }
    }

    public void onDescriptorWritten(BluetoothGattDescriptor descriptor) {
        busy = false;
    }
}
