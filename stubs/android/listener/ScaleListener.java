package listener;

import body.BodyMeasurement;
import metrics.ScaleResult;

/**
 * Stand-in for the body-fat scale SDK's listener (the SDK is a device library that no registry
 * serves): the events that the app's frame parser hands on, each on the analyzer's handler.
 */
public interface ScaleListener {
    void onReady();

    void onScanStart();

    void onScanStop();

    void onConnected();

    void onDisconnected();

    void onError();

    void onResultReceived(BodyMeasurement record);

    void onMeasureResult(ScaleResult result);

    void onDynamicResult(ScaleResult result);
}
