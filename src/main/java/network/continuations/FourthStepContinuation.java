/*
 * Holds the saved result and label of a suspended ScaleBleClient.fourthStep call; on resume it
 * stores the incoming value, sets the sign bit of label, and re-enters fourthStep with itself and
 * null arguments.
 */
package network.continuations;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation that resumes ScaleBleClient.fourthStep
public final class FourthStepContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ScaleBleClient owner;
    
    public FourthStepContinuation(ScaleBleClient owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }
    
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fourthStep(null, null, this);
    }
}
