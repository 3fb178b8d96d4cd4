/*
 * Resumption state for the suspending registerDevice. invokeSuspend saves the delivered result,
 * sets the sign bit of label, and calls registerDevice again with this object so it resumes with
 * this state.
 */
package app.settings2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class BasculeSyncContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final DeviceRegistrar this$0;

    public BasculeSyncContinuation(DeviceRegistrar deviceRegistrar, Continuation continuation) {
        super(continuation);
        this.this$0 = deviceRegistrar;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.registerDevice(this);
    }
}
