package app.torviren;

import coroutines.Continuation;

import suspending.ContinuationImpl;

import flow.BookingEventChannel;

/**
 * Continuation that keeps the state of a suspended retry call between resumptions.
 */
public final class RetryContinuation extends ContinuationImpl {
    public Object input;
    public BookingEventChannel channel;
    public Object result;
    public int label;
    public final WorkoutArg outer;

    public RetryContinuation(WorkoutArg outer, Continuation delegate) {
        super(delegate);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting the sign bit marks this continuation as resumed, so the retry call continues
        // from its saved label instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return WorkoutArg.retry(outer, this);
    }
}
