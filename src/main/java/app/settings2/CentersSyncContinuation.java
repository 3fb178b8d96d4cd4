/*
 * Resumption state for the suspending sendWeightMeasurements. invokeSuspend keeps the delivered
 * result, sets the sign bit of label, and re-enters sendWeightMeasurements with a null first
 * argument and this object as its continuation.
 */
package app.settings2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class CentersSyncContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final WeightMeasurementSender this$0;

    public CentersSyncContinuation(WeightMeasurementSender weightMeasurementSender, Continuation continuation) {
        super(continuation);
        this.this$0 = weightMeasurementSender;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.sendWeightMeasurements(null, this);
    }
}
