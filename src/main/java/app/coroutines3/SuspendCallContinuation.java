package app.coroutines3;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCallContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    @Override
    public Object invokeSuspend(Object object) {


        this.result = object;
        // Setting the sign bit marks this label as a resumption, so fetchQrCode can tell a resumed
        // call from a fresh one.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchQrCode(this);
    }

    public SuspendCallContinuation(QrRepository suspendCallOwner, Continuation continuation) {
        super(continuation);
        this.owner = suspendCallOwner;
    }


    public final QrRepository owner;
}
