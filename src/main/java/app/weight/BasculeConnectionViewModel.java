package app.weight;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.content.Context;
import android.os.CountDownTimer;

import androidx.lifecycle.ViewModel;

import app.session2.SettingsRepository;
import app.settings2.BasculeConfigBuilder;
import app.common.SingleLiveEvent;
import ble.BleCallbackBinder;

import java.util.List;

/**
 * Owns the scale connection and measurement timer for a weighing session and publishes results
 * through resultLiveData.
 */
public final class BasculeConnectionViewModel extends ViewModel {
    public final Context context;
    public final BasculeConfigBuilder basculeConfigRepository;
    public final SettingsRepository settingsRepository;
    public final SingleLiveEvent resultLiveData;
    public final BleCallbackBinder bleCallbackBinder;

    public d3.b_2 bleDevice;
    public final BasculeMeasureCallback measureCallback;
    public CountDownTimer measureTimer;

    public BasculeConnectionViewModel(Context context, BasculeConfigBuilder basculeConfigRepository, SettingsRepository settingsRepository) {
        zf.e_2.X(context, "context");
        zf.e_2.X(basculeConfigRepository, "basculeConfigRepository");
        zf.e_2.X(settingsRepository, "settingsRepository");
        this.context = context;
        this.basculeConfigRepository = basculeConfigRepository;
        this.settingsRepository = settingsRepository;
        this.resultLiveData = new SingleLiveEvent();
        this.bleCallbackBinder = new BleCallbackBinder(1, this);
        this.measureCallback = new BasculeMeasureCallback(this);
    }

    // Stops the scale session and releases its scanner, receiver and GATT connection.
    public final void disconnectBluetooth() {
        // Stops the device's own session first. The later blocks re-read the field, so each block
        // does nothing once bleDevice is null.
        d3.b_2 device = this.bleDevice;
        if (device != null) {
            device.l();
        }
        d3.b_2 stoppedDevice = this.bleDevice;
        if (stoppedDevice != null) {
            stoppedDevice.I = null;
            stoppedDevice.i(2);
            Y2.e_2 bleScanner = stoppedDevice.B;
            if (bleScanner != null) {
                bleScanner.f();
            }
            e3.g_2 scaleProductHolder = stoppedDevice.C;
            if (scaleProductHolder != null) {
                Y2.g_2 gattConnection = scaleProductHolder.A;
                if (gattConnection != null) {
                    try {
                        BluetoothGatt bluetoothGatt = gattConnection.m;
                        if (bluetoothGatt != null) {
                            bluetoothGatt.disconnect();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    gattConnection.o = 3;
                }
            }
            stoppedDevice.D = false;
        }
        d3.b_2 releasedDevice = this.bleDevice;
        if (releasedDevice != null) {
            Y2.e_2 scanner = releasedDevice.B;
            if (scanner != null) {
                // The scanner is stopped only while running, then dropped so the later stop sees
                // null.
                if (scanner.a) {
                    scanner.f();
                }
                releasedDevice.B = null;
            }
            Y2.a_2 receiverRegistry = Y2.a_2.i();
            d3.a_2 bleScanCallback = releasedDevice.J;
            if (bleScanCallback != null) {
                // The shared broadcast receiver is unregistered only when this callback was the
                // last listener, because other devices may still use it.
                if (((List) receiverRegistry.A).remove(bleScanCallback) && ((List) receiverRegistry.A).size() == 0) {
                    ((Context) receiverRegistry.y).unregisterReceiver((app.shared.B_2) receiverRegistry.B);
                    receiverRegistry.B = null;
                }
            } else {
                receiverRegistry.getClass();
            }
            releasedDevice.i(2);
            Y2.e_2 scanner2 = releasedDevice.B;
            if (scanner2 != null) {
                scanner2.f();
            }
            e3.g_2 scaleProductHolder2 = releasedDevice.C;
            if (scaleProductHolder2 != null) {
                Y2.g_2 gattConnection2 = scaleProductHolder2.A;
                if (gattConnection2 != null) {
                    Lg.f_2.a1(gattConnection2.a, "gattConnect2Disconnect------------clearBlueGatt（sendfront） sendfront = " + true);
                    try {
                        // Disconnect is only attempted while the adapter is enabled. Any failure
                        // is printed and teardown goes on.
                        if (gattConnection2.m != null && BluetoothAdapter.getDefaultAdapter() != null
                                && BluetoothAdapter.getDefaultAdapter().isEnabled()) {
                            gattConnection2.m.disconnect();
                            gattConnection2.n = null;
                        }
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                    gattConnection2.o = 3;
                    Y2.d_2 bleTask = gattConnection2.k;
                    if (bleTask != null) {
                        int ignored = Y2.d_2.d;
                        bleTask.a();
                        gattConnection2.k = null;
                    }
                    gattConnection2.c = null;
                    gattConnection2.l = null;
                    gattConnection2.u = false;
                    Thread thread = gattConnection2.j;
                    if (thread != null) {
                        // The worker thread is interrupted and released so that no stale GATT work
                        // runs after the teardown.
                        thread.interrupt();
                        gattConnection2.j = null;
                    }
                    scaleProductHolder2.A = null;
                }
                releasedDevice.C = null;
            }
        }
        // Clearing the field makes repeated calls harmless.
        this.bleDevice = null;
    }
}
