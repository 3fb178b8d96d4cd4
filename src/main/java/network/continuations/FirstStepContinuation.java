/*
 * Holds the saved result and label of a suspended ScaleBleClient.firstStep call; on resume it
 * stores the incoming value, sets the sign bit of label, and re-enters firstStep with itself and
 * null arguments.
 */
package network.continuations;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation that resumes ScaleBleClient.firstStep
public final class FirstStepContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ScaleBleClient owner;
    
    public FirstStepContinuation(ScaleBleClient owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }
    
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.firstStep(null, null, this);
    }
}
