package continuation;

public final class FirstStepContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public final NetworkClient this$0;

    public FirstStepContinuation(NetworkClient firstStepOwner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = firstStepOwner;
    }

    /**
     * Setting the sign bit of label marks this continuation as resumed before getDiaryActivity is
     * re-entered with it.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getDiaryActivity(this);
    }
}
