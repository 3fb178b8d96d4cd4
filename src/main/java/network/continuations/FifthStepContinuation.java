/*
 * Holds the saved result and label of a suspended ScaleBleClient.fifthStep call; on resume it
 * stores the incoming value, sets the sign bit of label, and re-enters fifthStep with itself and a
 * null argument.
 */
package network.continuations;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation that resumes ScaleBleClient.fifthStep
public final class FifthStepContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ScaleBleClient owner;
    
    public FifthStepContinuation(ScaleBleClient owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }
    
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fifthStep(null, this);
    }
}
