package app.scale;

import com.zalnerix.common.entities.uimodel.health.weight.WeightDataPro;

import app.ui.bridge.BasculeStatus;

/** Receives what a weighing session measures. */
public interface WeighingResultListener {
    void postResult(BasculeStatus state, WeightDataPro weightDataPro);
}
