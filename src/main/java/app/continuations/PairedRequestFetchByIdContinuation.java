/*
 * Resumption frame for PairedRequestRepository.fetchById: it keeps the last result and the
 * suspension label, and invokeSuspend re-enters fetchById with itself.
 */
package app.continuations;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PairedRequestFetchByIdContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final PairedRequestRepository owner;

    public PairedRequestFetchByIdContinuation(PairedRequestRepository repository, Continuation continuation) {
        super(continuation);
        owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Setting the sign bit tells fetchById to resume from label, not start fresh.
        label |= 0x80000000;
        return owner.fetchById(0, this);
    }
}
