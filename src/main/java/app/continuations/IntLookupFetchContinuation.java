/*
 * Resumption frame for IntLookupRepository.fetch: it keeps the last result and the suspension
 * label, and invokeSuspend calls fetch again with itself.
 */
package app.continuations;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class IntLookupFetchContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final IntLookupRepository owner;

    public IntLookupFetchContinuation(IntLookupRepository repository, Continuation continuation) {
        super(continuation);
        owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // The sign bit marks this call as a resume, so fetch continues from label.
        label |= 0x80000000;
        return owner.fetch(0, this);
    }
}
