/*
 * Resumption state for the suspending sendManualWeight. invokeSuspend keeps the delivered result,
 * sets the sign bit of label, and re-enters sendManualWeight with a null first argument and this
 * object as its continuation.
 */
package app.settings2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SettingsSyncContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final ManualWeightSender this$0;

    public SettingsSyncContinuation(ManualWeightSender manualWeightSender, Continuation continuation) {
        super(continuation);
        this.this$0 = manualWeightSender;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.sendManualWeight(null, this);
    }
}
