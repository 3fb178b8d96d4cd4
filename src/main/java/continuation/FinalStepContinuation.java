package continuation;

public final class FinalStepContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public final ResumeDataSource this$0;

    public FinalStepContinuation(ResumeDataSource resumeDataSource, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = resumeDataSource;
    }

    /**
     * Setting the sign bit of label marks this continuation as resumed before getWorkoutResume is called
     * again with it.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getWorkoutResume(this);
    }
}
