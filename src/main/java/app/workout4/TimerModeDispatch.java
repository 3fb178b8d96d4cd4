/*
 * Starts the timer step that matches the view model's selected type. The choice uses the enum
 * ordinal: ordinal 1 starts the countdown, ordinal 2 starts the rest job, and any other ordinal
 * does nothing. The invoke method runs the body once and returns Unit.
 */
package app.workout4;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.ResultKt;
import app.runtime.KotlinHelpers;

public final class TimerModeDispatch extends SuspendLambda implements Function2<Object, Object, Object> {
   public final TimerViewModel viewModel;

   public TimerModeDispatch(TimerViewModel viewModel, Continuation completion) {
      super(2, completion);
      this.viewModel = viewModel;
   }

   public final Continuation create(Object value, Continuation completion) {
      TimerViewModel owner = this.viewModel;
      return new TimerModeDispatch(owner, completion);
   }

   public final Object invoke(Object scope, Object completion) {
      TimerModeDispatch dispatch = (TimerModeDispatch)this.create(scope, (Continuation)completion);
      Unit unit = Unit.INSTANCE;
      dispatch.invokeSuspend(unit);
      return unit;
   }

   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      // The branches compare ordinals rather than named constants, so reordering the enum
      // constants changes which action runs.
      int ordinal = this.viewModel.selectedType.ordinal();
      if (ordinal != 1) {
         if (ordinal == 2) {
            TimerViewModel.startRestJob(this.viewModel);
         }
      } else {
         TimerViewModel.startCountdown(this.viewModel);
      }

      return Unit.INSTANCE;
   }
}
