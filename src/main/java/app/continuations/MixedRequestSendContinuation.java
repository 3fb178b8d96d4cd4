package app.continuations;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resumption frame for CalendarRepository.getCalendar; it keeps the last result and the label of the
 * suspension point to continue from.
 */
public final class MixedRequestSendContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final CalendarRepository owner;

    public MixedRequestSendContinuation(CalendarRepository repository, Continuation continuation) {
        super(continuation);
        owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Setting the sign bit of label tells getCalendar that this is a resume of this frame and not a
        // fresh call.
        label |= 0x80000000;
        // The null argument is a placeholder; on resume, state is read from this frame.
        return owner.getCalendar(null, this);
    }
}
