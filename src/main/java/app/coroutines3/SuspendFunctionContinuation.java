package app.coroutines3;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendFunctionContinuation extends ContinuationImpl {
    public Object result = null;
    public int label;

    @Override
    public Object invokeSuspend(Object object) {

        this.result = object;
        this.label |= Integer.MIN_VALUE;
        // Resumption passes null as the first argument of request; the sign bit on label marks the
        // call as resumed.
        return this.owner.request(null, this);
    }


    public SuspendFunctionContinuation(AccessControlRepository suspendFunction, Continuation continuation) {
        super(continuation);
        this.owner = suspendFunction;
    }


    public final AccessControlRepository owner;
}
