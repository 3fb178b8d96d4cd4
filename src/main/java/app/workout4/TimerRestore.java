/*
 * Sets the view model's type index from a given workout type and republishes the state. Only the
 * index changes: the selected type, phase, counters and timer stay as they are. The invoke method
 * runs the body once and returns Unit.
 */
package app.workout4;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.ResultKt;
import app.runtime.KotlinHelpers;
import app.workout.ui3.WorkoutType2;

public final class TimerRestore extends SuspendLambda implements Function2<Object, Object, Object> {
   public final TimerViewModel viewModel;
   public final WorkoutType2 timerState;

   public TimerRestore(TimerViewModel viewModel, WorkoutType2 timerState, Continuation completion) {
      super(2, completion);
      this.viewModel = viewModel;
      this.timerState = timerState;
   }

   public final Continuation create(Object value, Continuation completion) {
      TimerViewModel owner = this.viewModel;
      WorkoutType2 state = this.timerState;
      return new TimerRestore(owner, state, completion);
   }

   public final Object invoke(Object scope, Object completion) {
      TimerRestore restore = (TimerRestore)this.create(scope, (Continuation)completion);
      Unit unit = Unit.INSTANCE;
      restore.invokeSuspend(unit);
      return unit;
   }

   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      this.viewModel.typeIndex = this.timerState.index;
      // Runs after the index is written, so the published state carries the new index.
      this.viewModel.updateState();
      return Unit.INSTANCE;
   }
}
