package continuation;

public final class FirstStepContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public final FirstStepOwner this$0;

    public FirstStepContinuation(FirstStepOwner firstStepOwner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = firstStepOwner;
    }

    /**
     * Setting the sign bit of label marks this continuation as resumed before firstStep is
     * re-entered with it.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.firstStep(this);
    }
}
