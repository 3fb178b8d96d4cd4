package app.coroutines3;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendAdapterContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    @Override
    public Object invokeSuspend(Object object) {

        this.result = object;
        this.label |= Integer.MIN_VALUE;
        // Setting the sign bit marks this label as a resumption before control returns to the
        // owner's fetch.
        return this.owner.fetch(this);
    }


    public SuspendAdapterContinuation(QrDynamicRepositoryImpl suspendAdapter, Continuation continuation) {
        super(continuation);
        this.owner = suspendAdapter;
    }


    public final QrDynamicRepositoryImpl owner;
}
