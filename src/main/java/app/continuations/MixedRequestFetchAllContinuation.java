package app.continuations;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resumption frame for CalendarRepository.getBookingTypes; it keeps the last result and the label of
 * the suspension point to continue from.
 */
public final class MixedRequestFetchAllContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final CalendarRepository owner;

    public MixedRequestFetchAllContinuation(CalendarRepository repository, Continuation continuation) {
        super(continuation);
        owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Setting the sign bit of label tells getBookingTypes that this call resumes this frame and is
        // not a fresh start.
        label |= 0x80000000;
        return owner.getBookingTypes(this);
    }
}
