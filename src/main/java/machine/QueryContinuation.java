package machine;

import app.suspend.machine.HealthTestRepository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

/**
 * Resumption state for getFlexibilityTest; label holds the step reached, and result holds the value delivered
 * on resume.
 */
public final class QueryContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final HealthTestRepository owner;

    public QueryContinuation(HealthTestRepository owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // The sign bit marks this as a resumption, so getFlexibilityTest reuses this object instead of building
        // a new continuation.
        label |= Integer.MIN_VALUE;
        return owner.getFlexibilityTest(0,this);
    }

}
