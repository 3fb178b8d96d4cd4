package continuation;

public final class ThirdStepContinuation extends Lf.c_2 {
    public int label;
    public Object result;
    public final ThirdStepOwner this$0;

    public ThirdStepContinuation(ThirdStepOwner thirdStepOwner, Jf.e_2 continuation) {
        super(continuation);
        this.this$0 = thirdStepOwner;
    }

    /**
     * Setting the sign bit of label marks this continuation as resumed before thirdStep is called
     * again with it.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.thirdStep(this);
    }
}
