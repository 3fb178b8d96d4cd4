/*
 * Runs a weighing through a bound Bluetooth service. bindBleService builds a BodyWeighingSession
 * from the member's bascule config, adds it to ConnectionListeners and binds its service. The
 * session reports back through this view model as its WeighingResultListener. postResult turns
 * each report into a (BasculeStatus, WeightDataPro) pair on resultLiveData, and unbindBleService
 * undoes the registration and the binding.
 */
package app.weight;

import android.app.Application;
import android.app.Service;
import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.pingwang.bluetoothlib.server.ELinkBleServer;
import com.zalnerix.common.entities.uimodel.health.weight.WeightDataPro;

import app.common.SingleLiveEvent;
import app.scale.BodyWeighingSession;
import app.scale.WeighingResultListener;
import app.settings2.BasculeConfigBuilder;
import app.ui.bridge.BasculeStatus;
import app.common.AppHelpersKt;
import bluetooth.callback.ConnectionListeners;
import com.besthealth.bhBodyComposition120.BhSex;
import com.zalnerix.common.entities.uimodel.settings.BasculeConfig;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class BasculeViewModel extends ViewModel implements WeighingResultListener {
    public final BasculeConfigBuilder basculeConfigRepository;
    public final SingleLiveEvent resultLiveData;
    public BodyWeighingSession bleService;

    public BasculeViewModel(BasculeConfigBuilder basculeConfigRepository) {
        Intrinsics.checkNotNullParameter(basculeConfigRepository, "basculeConfigRepository");
        this.basculeConfigRepository = basculeConfigRepository;
        this.resultLiveData = new SingleLiveEvent();
    }

    public final void postResult(BasculeStatus state, WeightDataPro weightDataPro) {
        // State and data travel together, so observers get both in one value; the data may be
        // null.
        Pair result = new Pair(state, weightDataPro);
        this.resultLiveData.postValue(result);
    }

    /**
     * Binds the scale's service for a session of the member's profile; the session reports here.
     */
    public final void bindBleService(Application application) {
        BasculeConfig config = this.basculeConfigRepository.buildBasculeConfig();
        int age = AppHelpersKt.getAgeInYears(config.getBirthdate(), "yyyy-MM-dd");
        // Gender 1 maps to FEMALE, and any other value, such as 0 or 2, maps to MALE.
        BhSex sex = config.getGender() == 1 ? BhSex.FEMALE : BhSex.MALE;
        // This view model is passed as the session's result listener.
        BodyWeighingSession session = new BodyWeighingSession(application, age, config.getHeight(), sex, 0, this);
        this.bleService = session;
        // The session is registered before binding, so it is already in the shared listener list
        // when the service connects.
        ConnectionListeners.instance.listeners.add(session);
        // BIND_AUTO_CREATE creates the service if it is not already running.
        application.bindService(session.serviceIntent, session.serviceConnection, Context.BIND_AUTO_CREATE);
    }

    /**
     * Does nothing when no session is bound. The server's stop steps run only while it is present;
     * the listener entry and the binding are released either way.
     */
    public final void unbindBleService(Application application) {
        BodyWeighingSession it = this.bleService;
        if (it == null) {
            return;
        }

        try {
            ELinkBleServer eLinkBleServer = it.bleServer;
            if (eLinkBleServer != null) {
                eLinkBleServer.c();
                Service service = it.bleServer;
                Intrinsics.checkNotNull(service);
                // stopForeground(true) also removes the service's foreground notification.
                service.stopForeground(true);
            }
            ConnectionListeners.instance.listeners.remove(it);
            application.unbindService(it.serviceConnection);
        } catch (IllegalArgumentException unused) {
            // thrown when the service is not bound
        }
    }
}
