package continuation;

public final class SecondStepContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public final CurrentWeightRepository this$0;

    public SecondStepContinuation(CurrentWeightRepository currentWeightRepository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = currentWeightRepository;
    }

    /**
     * Setting the sign bit of label marks this continuation as resumed before fetchCurrentWeight runs
     * again with it.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchCurrentWeight(this);
    }
}
