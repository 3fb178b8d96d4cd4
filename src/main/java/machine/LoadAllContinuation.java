/*
 * Holds the resume state for HealthTestRepository.loadAll: invokeSuspend stores the delivered
 * value in result, sets label's sign bit to flag a resumption, and calls loadAll again with this
 * continuation.
 */
package machine;

import app.suspend.machine.HealthTestRepository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class LoadAllContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final HealthTestRepository owner;

    public LoadAllContinuation(HealthTestRepository owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return owner.loadAll(this);
    }

}
