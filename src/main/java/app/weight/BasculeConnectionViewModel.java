/*
 * Drives one scale weighing over Bluetooth. initBluetooth writes the member's profile into the
 * shared ScaleConfig and creates a ScaleSession that reports to measureCallback. startScale then
 * arms a one-minute timer and starts that session. When a measurement arrives first,
 * BasculeMeasureCallback cancels the timer, tears the session down through disconnectBluetooth and
 * publishes the outcome on resultLiveData; when the timer fires first, it tears down and publishes
 * FINISH. initBluetooth must run before startScale, because startScale calls start on bleDevice
 * without a null check.
 */
package app.weight;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.content.Context;
import android.os.CountDownTimer;
import android.app.Activity;

import androidx.lifecycle.ViewModel;

import app.session2.SettingsRepository;
import app.settings2.BasculeConfigBuilder;
import app.common.SingleLiveEvent;
import app.bluetooth.listener.BluetoothStateListener;
import app.bluetooth.scan.BleScanner;
import app.bluetooth.scan.ScaleBleClient;
import app.common.AppHelpersKt;
import app.shared.SignOffReceiver;
import app.ui.bridge.BasculeStatus;
import com.zalnerix.common.entities.uimodel.settings.BasculeConfig;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import metrics.ScaleConfig;
import scale.device.ScaleProductHolder;
import session.ScaleSession;

import java.util.Timer;

import java.util.List;

public final class BasculeConnectionViewModel extends ViewModel {
    public final Context context;
    public final BasculeConfigBuilder basculeConfigRepository;
    public final SettingsRepository settingsRepository;
    /**
     * Carries (BasculeStatus, data) pairs, written both by the timeout here and by
     * BasculeMeasureCallback.
     */
    public final SingleLiveEvent resultLiveData;
    /** The weighings and the end of a search without one, as a (BasculeStatus, WeightData) pair. */
    public final SingleLiveEvent bleCallbackBinder;

    /**
     * Set by initBluetooth and reset to null at the end of disconnectBluetooth, so a repeated
     * disconnect finds no session and does nothing.
     */
    public ScaleSession bleDevice;
    /**
     * Created once per view model and passed to every ScaleSession, so sessions from repeated
     * initBluetooth calls report to the same callback.
     */
    public final BasculeMeasureCallback measureCallback;
    /**
     * Non-null only while a search is pending; it is cleared by the timeout itself or by
     * BasculeMeasureCallback, which cancels it before publishing a result.
     */
    public CountDownTimer measureTimer;

    public BasculeConnectionViewModel(Context context, BasculeConfigBuilder basculeConfigRepository, SettingsRepository settingsRepository) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(basculeConfigRepository, "basculeConfigRepository");
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        this.context = context;
        this.basculeConfigRepository = basculeConfigRepository;
        this.settingsRepository = settingsRepository;
        this.resultLiveData = new SingleLiveEvent();
        // The same object as resultLiveData, not a copy, so observers of either see the same
        // events.
        this.bleCallbackBinder = this.resultLiveData;
        this.measureCallback = new BasculeMeasureCallback(this);
    }

    /** Prepares a scale session for the member: the scale computes the body of their profile. */
    public final void initBluetooth(Activity activity) {
        // If building the config throws, no session is created and bleDevice keeps its previous
        // value.
        BasculeConfig config = this.basculeConfigRepository.buildBasculeConfig();
        // Height, sex and age are written into the ScaleConfig singleton before the session is
        // created, and any other holder of that instance sees them too.
        ScaleConfig user = ScaleConfig.getInstance();
        user.height = config.getHeight();
        user.sex = config.getGender();
        // The age comes from a birthdate that must be in yyyy-MM-dd form.
        user.age = AppHelpersKt.getAgeInYears(config.getBirthdate(), "yyyy-MM-dd");
        // The session is built on the application context rather than the activity; a previous
        // bleDevice is overwritten here, not stopped.
        this.bleDevice = new ScaleSession(activity.getApplicationContext(), this.measureCallback);
    }

    /** Searches for the scale; a search with no weighing ends after a minute with FINISH. */
    public final void startScale() {
        // Total and interval are both 60 000 ms, so the timer only marks the one-minute limit and
        // onTick has no work; it starts before the session so it also covers the scan.
        this.measureTimer = new CountDownTimer(60_000L, 60_000L) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                // Cleared first, so a later measurement finds no timer to cancel.
                measureTimer = null;
                disconnectBluetooth();
                // A null data part marks a search that ended without a usable weighing.
                resultLiveData.setValue(new Pair(BasculeStatus.FINISH, null));
            }
        }.start();
        // Throws NullPointerException if initBluetooth has not run or disconnectBluetooth has
        // already cleared bleDevice.
        this.bleDevice.start();
    }

    // Stops the scale session and releases its scanner, receiver and GATT connection.
    public final void disconnectBluetooth() {
        // Teardown makes three passes over bleDevice: stop the session, then detach its listener
        // and close the GATT link, then release the scanner, state receiver and client; each pass
        // rereads the field and is skipped when it is null.
        ScaleSession device = this.bleDevice;
        if (device != null) {
            device.stop();
        }
        ScaleSession stoppedDevice = this.bleDevice;
        if (stoppedDevice != null) {
            stoppedDevice.listener = null;
            stoppedDevice.setState(2);
            BleScanner bleScanner = stoppedDevice.scanner;
            if (bleScanner != null) {
                bleScanner.stopScan();
            }
            ScaleProductHolder scaleProductHolder = stoppedDevice.productHolder;
            if (scaleProductHolder != null) {
                ScaleBleClient gattConnection = scaleProductHolder.client;
                if (gattConnection != null) {
                    // A failure while disconnecting is only printed, so the client's connect state
                    // below is still set.
                    try {
                        BluetoothGatt bluetoothGatt = gattConnection.bluetoothGatt;
                        if (bluetoothGatt != null) {
                            bluetoothGatt.disconnect();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    gattConnection.connectState = 3;
                }
            }
            stoppedDevice.connected = false;
        }
        ScaleSession releasedDevice = this.bleDevice;
        if (releasedDevice != null) {
            BleScanner scanner = releasedDevice.scanner;
            if (scanner != null) {
                if (scanner.scanning) {
                    scanner.stopScan();
                }
                releasedDevice.scanner = null;
            }
            // The session's state listener is removed from the shared list; the receiver kept with
            // that list is unregistered and cleared only when this removal leaves the list empty,
            // so other listeners keep it.
            Y2.a_2 receiverRegistry = Y2.a_2.i();
            BluetoothStateListener bleScanCallback = releasedDevice.stateListener;
            if (bleScanCallback != null) {
                if (((List) receiverRegistry.A).remove(bleScanCallback) && ((List) receiverRegistry.A).size() == 0) {
                    ((Context) receiverRegistry.y).unregisterReceiver((SignOffReceiver) receiverRegistry.B);
                    receiverRegistry.B = null;
                }
            } else {
                receiverRegistry.getClass();
            }
            releasedDevice.setState(2);
            BleScanner scanner2 = releasedDevice.scanner;
            if (scanner2 != null) {
                scanner2.stopScan();
            }
            ScaleProductHolder scaleProductHolder2 = releasedDevice.productHolder;
            if (scaleProductHolder2 != null) {
                ScaleBleClient gattConnection2 = scaleProductHolder2.client;
                if (gattConnection2 != null) {
                    Lg.AppComposables.log(gattConnection2.tag, "gattConnect2Disconnect------------clearBlueGatt（sendfront） sendfront = " + true);
                    try {
                        // The GATT link is closed only while the default adapter exists and is
                        // enabled; otherwise only the client's local fields below are reset.
                        if (gattConnection2.bluetoothGatt != null && BluetoothAdapter.getDefaultAdapter() != null
                                && BluetoothAdapter.getDefaultAdapter().isEnabled()) {
                            gattConnection2.bluetoothGatt.disconnect();
                            gattConnection2.gattService = null;
                        }
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                    gattConnection2.connectState = 3;
                    // Cancelling the connect timer and interrupting the worker thread stops
                    // pending work on the client before it is dropped.
                    Timer bleTask = gattConnection2.connectTimer;
                    if (bleTask != null) {
                        bleTask.cancel();
                        gattConnection2.connectTimer = null;
                    }
                    gattConnection2.device = null;
                    gattConnection2.writeCharacteristic = null;
                    gattConnection2.notifying = false;
                    Thread thread = gattConnection2.workerThread;
                    if (thread != null) {
                        thread.interrupt();
                        gattConnection2.workerThread = null;
                    }
                    // Both the client and the product holder are unlinked, so the session holds no
                    // connection objects after teardown.
                    scaleProductHolder2.client = null;
                }
                releasedDevice.productHolder = null;
            }
        }
        // Once this is cleared, a later startScale needs a new initBluetooth.
        this.bleDevice = null;
    }
}
