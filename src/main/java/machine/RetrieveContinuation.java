package machine;

import app.suspend.machine.HealthTestRepository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

/**
 * Resumption state for fetchSettings; label holds the step reached, and result holds the value
 * delivered on resume.
 */
public final class RetrieveContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final HealthTestRepository owner;

    public RetrieveContinuation(HealthTestRepository owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // The sign bit marks this as a resumption, so fetchSettings reuses this object instead of
        // building a new continuation.
        label |= Integer.MIN_VALUE;
        return owner.fetchSettings(0,this);
    }

}
