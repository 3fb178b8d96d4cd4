/*
 * Receives the scale session's events but acts only on the final measurement; the other callbacks
 * do nothing. onMeasureResult cancels the view model's one-minute timer, tears down Bluetooth and
 * publishes one of three outcomes on the view model's resultLiveData. It sends FINISH with no data
 * when neither fat nor skeletal muscle was measured. It sends DATA with full body composition when
 * the configured height lies in LayoutSpecs.heightRange, and DATA with only the weight otherwise.
 */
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

import body.BodyMeasurement;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import listener.ScaleListener;
import metrics.ScaleResult;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public final class BasculeMeasureCallback implements ScaleListener {
    /**
     * Shared with the view model: this callback reads and clears its measureTimer and writes to
     * its resultLiveData.
     */
    public final BasculeConnectionViewModel viewModel;

    public BasculeMeasureCallback(BasculeConnectionViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onReady() {
    }

    @Override
    public final void onScanStart() {
    }

    @Override
    public final void onScanStop() {
    }

    @Override
    public final void onDynamicResult(ScaleResult result) {
        // Live readings are only checked for null and otherwise ignored; only the final result is
        // published.
        Intrinsics.checkNotNullParameter(result, "result");
    }

    @Override
    public final void onMeasureResult(ScaleResult measureResult) {
        Intrinsics.checkNotNullParameter(measureResult, "measureResult");
        // The timer is cancelled and cleared before disconnecting, so the timeout's FINISH is not
        // published after this result.
        CountDownTimer countDownTimer = this.viewModel.measureTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        this.viewModel.measureTimer = null;
        this.viewModel.disconnectBluetooth();
        // Each value counts as missing at -1 or 0; for example fat 0 with skeletal muscle -1 gives
        // FINISH, while fat 22.5 with muscle 0 goes on to DATA.
        if ((measureResult.skeletalMuscleMass == -1.0f || measureResult.skeletalMuscleMass == 0.0f) && (measureResult.fat == -1.0f || measureResult.fat == 0.0f)) {
            this.viewModel.resultLiveData.setValue(new Pair(BasculeStatus.FINISH, null));
            return;
        }
        BasculeConfigBuilder basculeConfigRepository = this.viewModel.basculeConfigRepository;
        BasculeConfig basculeConfig = null;
        basculeConfigRepository.getClass();
        // If building the config throws, the error is logged as non-fatal with the custom tag text
        // and the center's id and name, basculeConfig stays null, and the weight-only branch below
        // runs.
        try {
            basculeConfig = basculeConfigRepository.buildBasculeConfig();
        } catch (Exception e) {
            Pair[] pairs = new Pair[3];

            Context context = basculeConfigRepository.context;
            pairs[0] = new Pair("idTgCustom", context.getString(2131952114));
            CentersRepository centersRepository = basculeConfigRepository.centersRepository;
            pairs[1] = new Pair("idCenter", centersRepository.getCenterId());
            pairs[2] = new Pair("centerName", centersRepository.getCenterName());

            AppHelpersKt.logNonFatal(e, MapsKt.mapOf(pairs));
        }
        if (basculeConfig != null) {
            int height = basculeConfig.getHeight();
            // full body composition is only sent when the configured height is in the accepted range
            if (LayoutSpecs.heightRange.getFirst() <= height && height <= LayoutSpecs.heightRange.getLast()) {
                SingleLiveEvent singleLiveEvent = this.viewModel.resultLiveData;

                BasculeStatus status = BasculeStatus.DATA;
                float weight = measureResult.weight;
                float valueI = measureResult.fat;
                float valueN = measureResult.skeletalMuscleMass;
                float valueQ = measureResult.bmi;
                float valueP = measureResult.muscleContent;
                float valueM = measureResult.visceralFat;
                float valueL = measureResult.bmr;
                float valueK = measureResult.boneWeight;
                Locale locale = Locale.getDefault();
                // The pattern writes a literal Z after the time, so the formatter is set to UTC to
                // make the stamp match it.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", locale);
                simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                String format = simpleDateFormat.format(new Date());
                Intrinsics.checkNotNullExpressionValue(format, "format(...)");
                // Arguments are positional: weight, fat, skeletal muscle, bmi, muscle content,
                // visceral fat, bmr and bone weight, then bmr and visceral fat again, then the
                // stamp.
                WeightData weightData = new WeightData(weight, valueI, valueN, valueQ, valueP, valueM, valueL, valueK, measureResult.bmr, measureResult.visceralFat, format);

                Pair pair = new Pair(status, weightData);
                singleLiveEvent.setValue(pair);
                return;
            }
        }
        // Reached when the config is missing or its height is outside the range; only the weight
        // is kept, so a 70.4 reading is sent as weight 70.4 followed by nine zeros.
        SingleLiveEvent singleLiveEvent2 = this.viewModel.resultLiveData;

        BasculeStatus fallbackStatus = BasculeStatus.DATA;
        float fallbackWeight = measureResult.weight;
        Locale locale2 = Locale.getDefault();
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", locale2);
        simpleDateFormat2.setTimeZone(TimeZone.getTimeZone("UTC"));
        String format2 = simpleDateFormat2.format(new Date());
        Intrinsics.checkNotNullExpressionValue(format2, "format(...)");
        WeightData weightData2 = new WeightData(fallbackWeight, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, format2);

        Pair fallbackPair = new Pair(fallbackStatus, weightData2);
        singleLiveEvent2.setValue(fallbackPair);
    }

    @Override
    public final void onConnected() {
    }

    @Override
    public final void onDisconnected() {
    }

    @Override
    public final void onResultReceived(BodyMeasurement result) {
        Intrinsics.checkNotNullParameter(result, "result");
    }

    @Override
    public final void onError() {
    }
}
