/*
 * Stops the current timer, marks it finished, adds one second back to a counter that depends on
 * the type and phase, and republishes the state. The branches mirror those of the start coroutine:
 * each listed type and phase pair cancels the stored Timer. Every pair except the chronometer also
 * adds one second to a counter. A pair with no branch only sets the finished flag.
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
import timerphase.TimerPhase;

import java.util.Timer;

public final class TimerStopCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final TimerViewModel viewModel;

   public TimerStopCoroutine(TimerViewModel viewModel, Continuation completion) {
      super(2, completion);
      this.viewModel = viewModel;
   }

   public final Continuation create(Object value, Continuation completion) {
      TimerViewModel owner = this.viewModel;
      return new TimerStopCoroutine(owner, completion);
   }

   public final Object invoke(Object scope, Object completion) {
      TimerStopCoroutine stop = (TimerStopCoroutine)this.create(scope, (Continuation)completion);
      Unit unit = Unit.INSTANCE;
      stop.invokeSuspend(unit);
      return unit;
   }

   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      // Set before branching, so the flag is set even when no branch matches.
      this.viewModel.isFinished.set(true);
      Timer timer;
      if (this.viewModel.selectedType == WorkoutType2.CHRONOMETER) {
         timer = this.viewModel.timer;
         // A null timer throws an uninitialized-property exception naming chrono, so a stop must
         // follow a start that stored a Timer. A reset cancels the timer but does not null it, and
         // cancelling a Timer a second time has no further effect.
         if (timer == null) {
            KotlinHelpers.throwUninitializedPropertyAccessException("chrono");
            throw null;
         }

         timer.cancel();
         // The chronometer only cancels and republishes: no counter changes, and elapsed keeps its
         // value for a later resume.
         this.viewModel.updateState();
      } else if (this.viewModel.selectedType == WorkoutType2.TIMER && this.viewModel.mode == TimerPhase.DOWNCOUNT) {
         timer = this.viewModel.timer;
         if (timer == null) {
            KotlinHelpers.throwUninitializedPropertyAccessException("chrono");
            throw null;
         }

         timer.cancel();
         TimerViewModel model = this.viewModel;
         // The timer downcount phase adds the second to the chrono seconds. For example, 9 becomes
         // 10 before updateState runs.
         model.chronoSeconds = model.chronoSeconds + 1;
         this.viewModel.updateState();
      } else if (this.viewModel.selectedType == WorkoutType2.TIMER && this.viewModel.mode == TimerPhase.RESTTIME) {
         timer = this.viewModel.timer;
         if (timer == null) {
            KotlinHelpers.throwUninitializedPropertyAccessException("chrono");
            throw null;
         }

         timer.cancel();
         TimerViewModel model = this.viewModel;
         // The timer rest phase adds the second to the total seconds instead.
         model.totalSeconds = model.totalSeconds + 1;
         this.viewModel.updateState();
      } else if (this.viewModel.selectedType == WorkoutType2.INTERVALS && this.viewModel.mode == TimerPhase.DOWNCOUNT) {
         timer = this.viewModel.timer;
         if (timer == null) {
            KotlinHelpers.throwUninitializedPropertyAccessException("chrono");
            throw null;
         }

         timer.cancel();
         TimerViewModel model = this.viewModel;
         // The intervals downcount phase adjusts the chrono seconds, as the timer type does.
         model.chronoSeconds = model.chronoSeconds + 1;
         this.viewModel.updateState();
      } else if (this.viewModel.selectedType == WorkoutType2.INTERVALS && this.viewModel.mode == TimerPhase.RESTTIME) {
         timer = this.viewModel.timer;
         if (timer == null) {
            KotlinHelpers.throwUninitializedPropertyAccessException("chrono");
            throw null;
         }

         timer.cancel();
         TimerViewModel model = this.viewModel;
         // The intervals rest phase adjusts the total seconds.
         model.totalSeconds = model.totalSeconds + 1;
         this.viewModel.updateState();
      } else if (this.viewModel.selectedType == WorkoutType2.INTERVALS && this.viewModel.mode == TimerPhase.EXECUTE) {
         timer = this.viewModel.timer;
         if (timer == null) {
            KotlinHelpers.throwUninitializedPropertyAccessException("chrono");
            throw null;
         }

         timer.cancel();
         TimerViewModel model = this.viewModel;
         // Only the intervals execute phase adds the second to the rest seconds.
         model.restSeconds = model.restSeconds + 1;
         this.viewModel.updateState();
      }

      return Unit.INSTANCE;
   }
}
