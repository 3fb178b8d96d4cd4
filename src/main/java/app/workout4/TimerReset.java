/*
 * Stops the running timer, resets every timer field of the view model to its starting value, and
 * then publishes the new state. The invoke method runs the body once and returns Unit.
 */
package app.workout4;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.ResultKt;
import app.runtime.KotlinHelpers;
import time.TimeValue;
import timerphase.TimerPhase;
import composables.AppComposables;

import java.util.Timer;

public final class TimerReset extends SuspendLambda implements Function2<Object, Object, Object> {
   public final TimerViewModel viewModel;

   public TimerReset(TimerViewModel viewModel, Continuation completion) {
      super(2, completion);
      this.viewModel = viewModel;
   }

   public final Continuation create(Object value, Continuation completion) {
      TimerViewModel owner = this.viewModel;
      return new TimerReset(owner, completion);
   }

   public final Object invoke(Object scope, Object completion) {
      TimerReset reset = (TimerReset)this.create(scope, (Continuation)completion);
      Unit unit = Unit.INSTANCE;
      reset.invokeSuspend(unit);
      return unit;
   }

   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      // A null timer is skipped, so a reset before any start does not throw. A cancelled
      // java.util.Timer cannot be scheduled again, which is why the chronometer start path creates
      // a new one.
      Timer timer = this.viewModel.timer;
      if (timer != null) {
         timer.cancel();
      }

      this.viewModel.counter.set(0);
      this.viewModel.isRunning.set(false);
      this.viewModel.isFinished.set(false);
      // The type index follows the selected type, and the phase goes back to DOWNCOUNT, so the
      // next timer or intervals start takes the downcount branch.
      this.viewModel.typeIndex = this.viewModel.selectedType.index;
      this.viewModel.mode = TimerPhase.DOWNCOUNT;
      this.viewModel.isResuming = false;
      this.viewModel.elapsedTime = new TimeValue();
      this.viewModel.elapsed = 0;
      // The seconds counters are restored from their initial copies, and the interval time is
      // rebuilt from the initial total.
      this.viewModel.totalSeconds = this.viewModel.initialTotalSeconds;
      this.viewModel.restSeconds = this.viewModel.initialRestSeconds;
      this.viewModel.chronoSeconds = this.viewModel.initialChronoSeconds;
      this.viewModel.intervalTime = AppComposables.intervalTimeOf(this.viewModel.initialTotalSeconds);
      // Runs last so the published state reflects all of the reset fields.
      this.viewModel.updateState();
      return Unit.INSTANCE;
   }
}
