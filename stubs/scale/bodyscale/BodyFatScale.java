package bodyscale;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.os.Handler;
import android.os.Looper;

import java.util.Calendar;
import java.util.TimeZone;
import java.util.UUID;

/**
 * Stand-in for the Bluetooth body-fat scale, the device that the weighing talks to. Robolectric's
 * Bluetooth shadows carry the radio; this plays the scale's side of the protocol that the app
 * speaks. It advertises while the app searches, offers its service (FFE0: notifications on FFE2,
 * commands on FFE3) to the connection that the app opens, acknowledges the user command (0xB0),
 * and once someone stands on it sends its measurement frame: 0x8D, the length, 0x9D, then the
 * weight and body fat in tenths, the time of the weighing, the impedance and the unit (0: kg),
 * two-byte values low byte first.
 */
public final class BodyFatScale {
    private static final UUID SERVICE = UUID.fromString("0000FFE0-0000-1000-8000-00805F9B34FB");
    private static final UUID NOTIFY = UUID.fromString("0000FFE2-0000-1000-8000-00805F9B34FB");
    private static final UUID COMMAND = UUID.fromString("0000FFE3-0000-1000-8000-00805F9B34FB");
    private static final UUID CLIENT_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    private final String name;
    private final String address;
    private final Handler radio = new Handler(Looper.getMainLooper());
    private BluetoothDevice device;
    private BluetoothGatt gatt;
    private BluetoothGattCallback app;
    private BluetoothGattCharacteristic notify;
    private boolean userSet;
    private byte[] reading;

    public BodyFatScale(String name, String address) {
        this.name = name;
        this.address = address;
    }

    /** Bluetooth is on, and the scale is in range. */
    public void switchOn() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        device = adapter.getRemoteDevice(address);
        shadowOf(device).setName(name);
        shadowOf(device).setGattConnectionInterceptor(this::connected);
    }

    /** Advertises to the searches running now; false while none runs. */
    public boolean advertise() {
        byte[] record = {3, 3, (byte) 0xE0, (byte) 0xFF, 0};
        boolean heard = false;
        for (BluetoothAdapter.LeScanCallback search : shadowOf(BluetoothAdapter.getDefaultAdapter()).getLeScanCallbacks()) {
            search.onLeScan(device, -60, record);
            heard = true;
        }
        return heard;
    }

    /** Someone of [weightKg] and [fatPercent] stands on the scale, which measures [impedance] ohms. */
    public void standOn(float weightKg, float fatPercent, int impedance) {
        Calendar now = Calendar.getInstance(TimeZone.getDefault());
        int weight = Math.round(weightKg * 10), fat = Math.round(fatPercent * 10), year = now.get(Calendar.YEAR);
        reading = new byte[]{(byte) 0x8D, 16, (byte) 0x9D, 0, (byte) weight, (byte) (weight >> 8), (byte) fat, (byte) (fat >> 8),
                (byte) year, (byte) (year >> 8), (byte) (now.get(Calendar.MONTH) + 1), (byte) now.get(Calendar.DAY_OF_MONTH),
                (byte) now.get(Calendar.HOUR_OF_DAY), (byte) now.get(Calendar.MINUTE), (byte) now.get(Calendar.SECOND), 0,
                (byte) impedance, (byte) (impedance >> 8), 0};
        if (userSet) send(reading);
    }

    private void connected(BluetoothGatt gatt) {
        this.gatt = gatt;
        BluetoothGattService service = new BluetoothGattService(SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        notify = new BluetoothGattCharacteristic(NOTIFY, BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ);
        notify.addDescriptor(new BluetoothGattDescriptor(CLIENT_CONFIG, BluetoothGattDescriptor.PERMISSION_WRITE));
        service.addCharacteristic(notify);
        service.addCharacteristic(new BluetoothGattCharacteristic(COMMAND, BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE));
        shadowOf(gatt).addDiscoverableService(service);
        shadowOf(gatt).allowCharacteristicNotification(notify);
        app = shadowOf(gatt).getGattCallback();
        shadowOf(gatt).setGattCallback(new Relay());
        radio.post(() -> shadowOf(gatt).notifyConnection(address));
    }

    /** What the app wrote: the user command is acknowledged, and a waiting reading follows it. */
    private void received(byte[] command) {
        if (command.length > 2 && command[0] == (byte) 0xAB && command[2] == (byte) 0xB0) {
            send(new byte[]{(byte) 0x8D, 1, (byte) 0xB0, 0});
            userSet = true;
            if (reading != null) send(reading);
        }
    }

    private void send(byte[] frame) {
        radio.post(() -> {
            notify.setValue(frame);
            app.onCharacteristicChanged(gatt, notify);
        });
    }

    /** Hands the connection's events to the app a moment later, as the radio does, and the app's writes to the scale. */
    private final class Relay extends BluetoothGattCallback {
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            radio.post(() -> app.onConnectionStateChange(gatt, status, newState));
        }

        @Override
        public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
            radio.post(() -> app.onMtuChanged(gatt, mtu, status));
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            radio.post(() -> app.onServicesDiscovered(gatt, status));
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            radio.post(() -> app.onDescriptorWrite(gatt, descriptor, status));
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            byte[] command = characteristic.getValue().clone();
            radio.post(() -> {
                app.onCharacteristicWrite(gatt, characteristic, status);
                received(command);
            });
        }
    }
}
