/*
 * Replaces the exercise bank view model's state with a fresh default state. The invoke method runs
 * the body once and returns Unit.
 */
package app.workout4;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import checks.RuntimeChecks;

public final class ResetExerciseState extends SuspendLambda implements Function2 {
   public final ExercisesBankViewModel viewModel;

   public ResetExerciseState(ExercisesBankViewModel viewModel, Continuation completion) {
      super(2, completion);
      this.viewModel = viewModel;
   }

   public final Continuation create(Object value, Continuation completion) {
      ExercisesBankViewModel owner = this.viewModel;
      return new ResetExerciseState(owner, completion);
   }

   public final Object invoke(Object scope, Object completion) {
      ResetExerciseState reset = (ResetExerciseState)this.create(scope, (Continuation)completion);
      Unit unit = Unit.INSTANCE;
      reset.invokeSuspend(unit);
      return unit;
   }

   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      RuntimeChecks.throwOnFailure(result);
      // Mask 7 sets bits 1, 2 and 4, which gives an empty list, loading false and a null type id.
      // The errorNotData flag comes from the false argument. The null list and null id are
      // replaced before the constructor's null check runs.
      this.viewModel.mutableState.setValue(new AddOrReplaceExerciseState(null, false, null, false, 7));
      return Unit.INSTANCE;
   }
}
