/*
 * Continuation used to resume BookingWorkoutViewModel.fetchWorkoutData. On resume it records the
 * result, flags the label and calls fetchWorkoutData again with itself.
 */
package app.workout4;

import coroutines.Continuation;
import coroutineimpl.ContinuationImpl;

public final class WorkoutActionContinuation extends ContinuationImpl {

    public WorkoutActionContinuation(BookingWorkoutViewModel bookingWorkoutViewModel, Continuation completion) {
        super(completion);
        this.outer = bookingWorkoutViewModel;
    }

    public Object result;
    public int label;

    public BookingWorkoutViewModel owner;
    public final BookingWorkoutViewModel outer;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing in Integer.MIN_VALUE sets the sign bit and keeps the lower bits of label.
        this.label = Integer.MIN_VALUE | this.label;
        return this.outer.fetchWorkoutData(this);
    }

}
