package app.weight;

import android.content.Context;
import android.os.CountDownTimer;

import com.zalnerix.common.entities.uimodel.health.weight.WeightData;
import com.zalnerix.common.entities.uimodel.settings.BasculeConfig;

import app.common.AppHelpersKt;
import app.common.LayoutSpecs;
import app.common.SingleLiveEvent;
import app.session2.CentersRepository;
import app.settings2.BasculeConfigBuilder;
import app.ui.bridge.BasculeStatus;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Scale callback. Only the measurement event does anything; the other events are ignored on
 * purpose.
 */
public final class BasculeMeasureCallback implements c3.a_2 {
    public final BasculeConnectionViewModel viewModel;

    public BasculeMeasureCallback(BasculeConnectionViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void f() {
    }

    @Override
    public final void h() {
    }

    @Override
    public final void j() {
    }

    @Override
    public final void l(a3.d_2 result) {
        zf.e_2.X(result, "result");
    }

    @Override
    public final void m(a3.d_2 measureResult) {
        zf.e_2.X(measureResult, "measureResult");
        // The timeout timer is cancelled and cleared, and the scale is released, before anything
        // is published, so a late timeout cannot end a finished weighing.
        CountDownTimer countDownTimer = this.viewModel.measureTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        this.viewModel.measureTimer = null;
        this.viewModel.disconnectBluetooth();
        // Two readings that are both missing (-1) or zero count as no usable data, and the UI just
        // gets FINISH with a null payload.
        if ((measureResult.n == -1.0f || measureResult.i == -1.0f) && (measureResult.n == 0.0f || measureResult.i == 0.0f)) {
            this.viewModel.resultLiveData.i(new Ff.h_2(BasculeStatus.FINISH, null));
            return;
        }
        BasculeConfigBuilder basculeConfigRepository = this.viewModel.basculeConfigRepository;
        BasculeConfig basculeConfig = null;
        basculeConfigRepository.getClass();
        // A failure to build the config is logged with centre details and then treated as if there
        // were no config, so the weight-only path below is used.
        try {
            basculeConfig = basculeConfigRepository.buildBasculeConfig();
        } catch (Exception e) {
            Ff.h_2[] pairs = new Ff.h_2[3];

            Context context = basculeConfigRepository.context;
            pairs[0] = new Ff.h_2("idTgCustom", context.getString(2131952114));
            CentersRepository centersRepository = basculeConfigRepository.centersRepository;
            pairs[1] = new Ff.h_2("idCenter", centersRepository.getCenterId());
            pairs[2] = new Ff.h_2("centerName", centersRepository.getCenterName());

            AppHelpersKt.logException(e, Gf.C_2.g1(pairs));
        }
        if (basculeConfig != null) {
            int height = basculeConfig.getHeight();
            // full body composition is only sent when the configured height is in the accepted range
            if (LayoutSpecs.primaryBounds.y <= height && height <= LayoutSpecs.primaryBounds.z) {
                SingleLiveEvent singleLiveEvent = this.viewModel.resultLiveData;

                BasculeStatus status = BasculeStatus.DATA;
                float weight = measureResult.j;
                float valueI = measureResult.i;
                float valueN = measureResult.n;
                float valueQ = measureResult.q;
                float valueP = measureResult.p;
                float valueM = measureResult.m;
                float valueL = measureResult.l;
                float valueK = measureResult.k;
                Locale locale = Locale.getDefault();
                // The timestamp is ISO-style UTC with a literal Z. The zone must be set before
                // formatting, or local time would be labelled Z.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", locale);
                simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                String format = simpleDateFormat.format(new Date());
                zf.e_2.W(format, "format(...)");
                WeightData weightData = new WeightData(weight, valueI, valueN, valueQ, valueP, valueM, valueL, valueK, measureResult.l, measureResult.m, format);

                Ff.h_2 pair = new Ff.h_2(status, weightData);
                singleLiveEvent.i(pair);
                return;
            }
        }
        SingleLiveEvent singleLiveEvent2 = this.viewModel.resultLiveData;

        BasculeStatus fallbackStatus = BasculeStatus.DATA;
        float fallbackWeight = measureResult.j;
        Locale locale2 = Locale.getDefault();
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", locale2);
        simpleDateFormat2.setTimeZone(TimeZone.getTimeZone("UTC"));
        String format2 = simpleDateFormat2.format(new Date());
        zf.e_2.W(format2, "format(...)");
        // Weight-only result: the composition values are zero and mask 1022 makes the later
        // arguments take their defaults.
        WeightData weightData2 = new WeightData(fallbackWeight, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, format2, 1022, null);

        Ff.h_2 fallbackPair = new Ff.h_2(fallbackStatus, weightData2);
        singleLiveEvent2.i(fallbackPair);
    }

    @Override
    public final void r() {
    }

    @Override
    public final void u() {
    }

    @Override
    public final void w(a3.a_2 result) {
        zf.e_2.X(result, "result");
    }

    @Override
    public final void x() {
    }
}
