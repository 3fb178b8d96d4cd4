package bodyscale;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.robolectric.shadows.ShadowBluetoothLeScanner;

/**
 * Stand-in for the 8-electrode body-composition scale, the device that the pro weighing talks to
 * through its vendor's Bluetooth service. Robolectric's Bluetooth shadows carry the radio; this
 * plays the scale's side. It advertises its service (FEE7) to the Bluetooth LE searches that look
 * for it, offers it to the connection that the app opens (notifications on FEC8), and once they
 * are on and someone stands on it, sends what it measured: the weight (0x01, kilograms in
 * tenths), the impedance codes between the hands and feet (0x02: right side of the body, left
 * hand, right hand, left foot) and the state of the measurement (0x03: 15 when the impedances are
 * measured, 255 when it ends with the weight alone), two-byte values low byte first.
 */
public final class EightElectrodeScale {
    private static final UUID SERVICE = UUID.fromString("0000FEE7-0000-1000-8000-00805F9B34FB");
    private static final UUID NOTIFY = UUID.fromString("0000FEC8-0000-1000-8000-00805F9B34FB");
    private static final UUID CLIENT_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    private final String name;
    private final String address;
    private final Handler radio = new Handler(Looper.getMainLooper());
    private final List<byte[]> reading = new ArrayList<>();
    private BluetoothDevice device;
    private BluetoothGatt gatt;
    private BluetoothGattCallback app;
    private BluetoothGattCharacteristic notify;
    private boolean notifying;

    public EightElectrodeScale(String name, String address) {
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

    /** Advertises to the searches for its service running now; false while none runs. */
    public boolean advertise() {
        ScanResult advert = new ScanResult(device, ScanRecord.parseFromBytes(new byte[]{3, 3, (byte) 0xE7, (byte) 0xFE, 0}), -60, SystemClock.elapsedRealtimeNanos());
        boolean heard = false;
        ShadowBluetoothLeScanner scanner = shadowOf(BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner());
        for (ShadowBluetoothLeScanner.ScanParams search : new ArrayList<>(scanner.getActiveScans())) {
            List<ScanFilter> filters = search.scanFilters();
            if (search.scanCallback() != null && (filters == null || filters.stream().anyMatch(filter -> filter.matches(advert)))) {
                search.scanCallback().onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, advert);
                heard = true;
            }
        }
        return heard;
    }

    /**
     * Someone of [weightKg] stands on the scale, which measures the [impedances] between the hands
     * and feet (right side of the body, left hand, right hand, left foot); none when the feet or
     * hands are not on the electrodes.
     */
    public void standOn(float weightKg, int... impedances) {
        int weight = Math.round(weightKg * 10);
        reading.add(new byte[]{1, (byte) weight, (byte) (weight >> 8)});
        if (impedances.length == 4) {
            byte[] frame = new byte[9];
            frame[0] = 2;
            for (int i = 0; i < 4; i++) {
                frame[1 + 2 * i] = (byte) impedances[i];
                frame[2 + 2 * i] = (byte) (impedances[i] >> 8);
            }
            reading.add(frame);
            reading.add(new byte[]{3, 15});
        } else {
            reading.add(new byte[]{3, (byte) 255});
        }
        if (notifying) sendReading();
    }

    private void connected(BluetoothGatt gatt) {
        this.gatt = gatt;
        BluetoothGattService service = new BluetoothGattService(SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        notify = new BluetoothGattCharacteristic(NOTIFY, BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ);
        notify.addDescriptor(new BluetoothGattDescriptor(CLIENT_CONFIG, BluetoothGattDescriptor.PERMISSION_WRITE));
        service.addCharacteristic(notify);
        shadowOf(gatt).addDiscoverableService(service);
        shadowOf(gatt).allowCharacteristicNotification(notify);
        app = shadowOf(gatt).getGattCallback();
        shadowOf(gatt).setGattCallback(new Relay());
        radio.post(() -> shadowOf(gatt).notifyConnection(address));
    }

    private void sendReading() {
        for (byte[] frame : reading) {
            radio.post(() -> {
                notify.setValue(frame);
                app.onCharacteristicChanged(gatt, notify);
            });
        }
        reading.clear();
    }

    /** Hands the connection's events to the app a moment later, as the radio does; the app turning its notifications on. */
    private final class Relay extends BluetoothGattCallback {
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            radio.post(() -> app.onConnectionStateChange(gatt, status, newState));
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            radio.post(() -> app.onServicesDiscovered(gatt, status));
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            radio.post(() -> {
                app.onDescriptorWrite(gatt, descriptor, status);
                notifying = true;
                sendReading();
            });
        }
    }
}
