/*
 * Resumable state for a suspending thirdStep call on ThirdStepOwner, holding the step label and
 * the last result.
 */
package continuation;

public final class ThirdStepContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public final ThirdStepOwner this$0;

    public ThirdStepContinuation(ThirdStepOwner thirdStepOwner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = thirdStepOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The set sign bit tells thirdStep that it is being resumed with this object, while the
        // low bits keep the step.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.thirdStep(this);
    }
}
