/*
 * Stores a new observation text on the view model's current exercise and returns that exercise.
 * The create method captures the view model and text into a fresh instance, and invoke runs the
 * body once with Unit. The body changes the shared exercise object in place and does not suspend.
 */
package app.workout4;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem;
import managers.EmptyStore;

public final class ObservationUpdate extends SuspendLambda implements Function2<Object, Object, Object> {
   public final WorkoutExerciseViewModel viewModel;
   public final String observation;

   public ObservationUpdate(WorkoutExerciseViewModel viewModel, String observation, Continuation completion) {
      super(2, completion);
      this.viewModel = viewModel;
      this.observation = observation;
   }

   public final Continuation create(Object value, Continuation completion) {
      WorkoutExerciseViewModel owner = this.viewModel;
      String text = this.observation;
      return new ObservationUpdate(owner, text, completion);
   }

   public final Object invoke(Object scope, Object completion) {
      return ((ObservationUpdate)this.create(scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      kotlin.ResultKt.throwOnFailure(result);
      EmptyStore manager = this.viewModel.manager;
      WorkoutExerciseItem exercise = this.viewModel.currentExercise;
      // Calling getClass only null-checks the manager, which this body does not otherwise use.
      manager.getClass();
      // A null observation or a null current exercise throws here, before the exercise is changed.
      Intrinsics.checkNotNullParameter(this.observation, "newObservation");
      Intrinsics.checkNotNullParameter(exercise, "exercise");
      exercise.setObservationMember(this.observation);
      return exercise;
   }
}
