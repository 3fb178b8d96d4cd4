/*
 * Resumes the view model's QR request handling after a suspension. On resume it stores the result,
 * sets the top bit of flags, and calls handleQrRequest again, passing itself.
 */
package app.workout4;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateContinuation extends ContinuationImpl {
   public Object result;
   public int flags;
   public WorkoutListViewModel owner;
   public final WorkoutListViewModel viewModel;

   public StateContinuation(WorkoutListViewModel viewModel, Continuation completion) {
      super(completion);
      this.viewModel = viewModel;
   }

   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.flags |= Integer.MIN_VALUE;
      return this.viewModel.handleQrRequest(null, this);
   }
}
