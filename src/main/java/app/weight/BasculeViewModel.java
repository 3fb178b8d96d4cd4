package app.weight;

import android.app.Application;
import android.app.Service;

import androidx.lifecycle.ViewModel;

import com.pingwang.bluetoothlib.server.ELinkBleServer;
import com.zalnerix.common.entities.uimodel.health.weight.WeightDataPro;

import app.common.SingleLiveEvent;
import app.scale.BodyWeighingSession;
import app.scale.WeighingResultListener;
import app.settings2.BasculeConfigBuilder;
import app.ui.bridge.BasculeStatus;

/**
 * Takes weighing results from the scale session and sends them to the UI as a status plus data
 * pair.
 */
public final class BasculeViewModel extends ViewModel implements WeighingResultListener {
    public final BasculeConfigBuilder basculeConfigRepository;
    public final SingleLiveEvent resultLiveData;
    public BodyWeighingSession bleService;

    public BasculeViewModel(BasculeConfigBuilder basculeConfigRepository) {
        zf.e_2.X(basculeConfigRepository, "basculeConfigRepository");
        this.basculeConfigRepository = basculeConfigRepository;
        this.resultLiveData = new SingleLiveEvent();
    }

    public final void postResult(BasculeStatus state, WeightDataPro weightDataPro) {
        Ff.h_2 result = new Ff.h_2(state, weightDataPro);
        // SingleLiveEvent hands each result to its observer once, so a result is not replayed
        // after a configuration change.
        this.resultLiveData.i(result);
    }

    /**
     * Does nothing when no session is bound. The stop steps run only while the session's server is
     * present.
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
                zf.e_2.U(service);
                // The server is used as a foreground service, so it leaves the foreground and
                // drops its notification before the unbind.
                service.stopForeground(true);
                s7.d_2.a.a.remove(it);
                application.unbindService(it.connection);
            }
        } catch (IllegalArgumentException unused) {
            // thrown when the service is not bound
        }
    }
}
