/*
 * Starts or resumes a timer for the given workout type. It marks the view model as running and not
 * finished, records the type and whether this is a resume, and then picks a path from the type and
 * the current phase. The chronometer runs its own one-second Timer task, while the timer and
 * intervals types hand off to the view model's timer, countdown or rest jobs. A type and phase
 * pair with no branch starts nothing, even though the running flag is already set.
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
import time.TimeValue;

import java.util.Timer;

public final class TimerStart extends SuspendLambda implements Function2<Object, Object, Object> {
   public final TimerViewModel viewModel;
   public final WorkoutType2 workoutType;
   public final boolean startFromPause;

   public TimerStart(TimerViewModel viewModel, WorkoutType2 workoutType, boolean startFromPause, Continuation completion) {
      super(2, completion);
      this.viewModel = viewModel;
      this.workoutType = workoutType;
      this.startFromPause = startFromPause;
   }

   public final Continuation create(Object value, Continuation completion) {
      TimerViewModel owner = this.viewModel;
      WorkoutType2 type = this.workoutType;
      boolean fromPause = this.startFromPause;
      return new TimerStart(owner, type, fromPause, completion);
   }

   public final Object invoke(Object scope, Object completion) {
      TimerStart start = (TimerStart)this.create(scope, (Continuation)completion);
      Unit unit = Unit.INSTANCE;
      start.invokeSuspend(unit);
      return unit;
   }

   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      this.viewModel.isFinished.set(false);
      this.viewModel.isRunning.set(true);
      this.viewModel.selectedType = this.workoutType;
      // Set before branching so the jobs started below can read it. The chronometer branch clears
      // it again when resuming.
      this.viewModel.isResuming = this.startFromPause;
      Timer timer;
      if (this.workoutType == WorkoutType2.CHRONOMETER) {
         if (this.startFromPause) {
            // On resume, elapsed drops by one and the resume flag is cleared. A fresh start zeroes
            // elapsed and its time value instead.
            this.viewModel.elapsed--;
            this.viewModel.isResuming = false;
         } else {
            this.viewModel.elapsed = 0;
            this.viewModel.elapsedTime = new TimeValue();
         }

         this.viewModel.totalSeconds = this.viewModel.initialTotalSeconds;
         this.viewModel.typeIndex = this.workoutType.index;
         timer = new Timer();
         // The task fires at once and then every 1000 ms. The Timer is stored so that stop and
         // reset can cancel it.
         timer.scheduleAtFixedRate(new ChronoTickTask(this.viewModel, 0), 0L, 1000L);
         this.viewModel.timer = timer;
      } else if (this.workoutType == WorkoutType2.TIMER && this.viewModel.mode == TimerPhase.DOWNCOUNT) {
         TimerViewModel.startTimerJob(this.viewModel);
      } else if (this.workoutType == WorkoutType2.TIMER && this.viewModel.mode == TimerPhase.RESTTIME) {
         TimerViewModel.startCountdown(this.viewModel);
      } else if (this.workoutType == WorkoutType2.INTERVALS && this.viewModel.mode == TimerPhase.DOWNCOUNT) {
         TimerViewModel.startTimerJob(this.viewModel);
      } else if (this.workoutType == WorkoutType2.INTERVALS && this.viewModel.mode == TimerPhase.RESTTIME) {
         // In the intervals rest phase, a resume continues the countdown, while a fresh start
         // begins with the timer job.
         if (this.startFromPause) {
            TimerViewModel.startCountdown(this.viewModel);
         } else {
            TimerViewModel.startTimerJob(this.viewModel);
         }
      } else if (this.workoutType == WorkoutType2.INTERVALS && this.viewModel.mode == TimerPhase.EXECUTE) {
         TimerViewModel.startRestJob(this.viewModel);
      }

      return Unit.INSTANCE;
   }
}
