/*
 * Resumption frame for PairedRequestRepository.fetch: it keeps the last result and the suspension
 * label, and invokeSuspend re-enters fetch with itself.
 */
package app.continuations;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PairedRequestFetchContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final PairedRequestRepository owner;

    public PairedRequestFetchContinuation(PairedRequestRepository repository, Continuation continuation) {
        super(continuation);
        owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Setting the sign bit tells fetch to resume from label rather than start fresh.
        label |= 0x80000000;
        return owner.fetch(null, 0, this);
    }
}
