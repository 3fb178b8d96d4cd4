package connection;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.os.Handler;
import android.os.Looper;

import java.util.LinkedList;

import shared.ReadCallback;

/**
 * Stand-in for the 8-electrode scale SDK's connection to one device: its queue of GATT commands,
 * sent one at a time ([busy]) on [gatt], and the listeners the app sets for what it receives.
 */
public class DeviceConnection {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final LinkedList<GattCommand> commandQueue = new LinkedList<>();
    public BluetoothGatt gatt;
    public boolean busy;
    public String deviceName;
    public Object callback;
    public Object listener;
    public ReadCallback readListener;

    public void sendCommand(GattCommand command) {
        busy = true;
        BluetoothGattCharacteristic characteristic = gatt.getService(command.service).getCharacteristic(command.characteristic);
        characteristic.setValue(command.data);
        gatt.writeCharacteristic(characteristic);
    }

    /** The SDK would decode here what the device sends, for the listeners; the stand-in keeps none of it. */
    public void onDataReceived(BluetoothGattCharacteristic characteristic) {
    }

    public void onDescriptorWritten(BluetoothGattDescriptor descriptor) {
        busy = false;
    }
}
