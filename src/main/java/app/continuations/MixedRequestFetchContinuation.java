/*
 * Resumption frame for MixedRequestRepository.fetch: it keeps the last result, the suspension
 * label and a String slot, and invokeSuspend re-enters fetch with itself.
 */
package app.continuations;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MixedRequestFetchContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final MixedRequestRepository owner;
    public String value;

    public MixedRequestFetchContinuation(MixedRequestRepository repository, Continuation continuation) {
        super(continuation);
        owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Setting the sign bit tells fetch to resume from label rather than start fresh.
        label |= 0x80000000;
        return owner.fetch(0, null, this);
    }
}
