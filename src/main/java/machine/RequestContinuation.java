package machine;

import app.suspend.machine.HealthTestRepository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

/**
 * Resumption state for getParq11Test; label holds the step reached, and result holds the value delivered
 * on resume.
 */
public final class RequestContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final HealthTestRepository owner;

    public RequestContinuation(HealthTestRepository owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // The sign bit marks this as a resumption, so getParq11Test reuses this object instead of
        // building a new continuation.
        label |= Integer.MIN_VALUE;
        return owner.getParq11Test(0,this);
    }

}
