/*
 * Resumption frame for FlaggedRequestRepository.fetch: it keeps the last result and the suspension
 * label, and invokeSuspend re-enters fetch with itself.
 */
package app.continuations;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlaggedRequestFetchContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlaggedRequestRepository owner;

    public FlaggedRequestFetchContinuation(FlaggedRequestRepository repository, Continuation continuation) {
        super(continuation);
        owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Setting the sign bit tells fetch to resume from label rather than start fresh.
        label |= 0x80000000;
        return owner.fetch(0, null, null, false, this);
    }
}
