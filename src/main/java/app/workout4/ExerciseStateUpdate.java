/*
 * Writes a new state and a cancellation reason onto the view model's current exercise and returns
 * that exercise as the coroutine result. The create method copies the captured view model, state
 * and reason into a fresh instance bound to the given completion. The invoke method builds that
 * instance and runs invokeSuspend straight away with Unit. The body never suspends, so it finishes
 * in one step and changes the exercise object in place, where every holder of that reference sees
 * the change.
 */
package app.workout4;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.CancellationReasonWorkout;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.StateExercise;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem;
import managers.EmptyStore;

public final class ExerciseStateUpdate extends SuspendLambda implements Function2<Object, Object, Object> {
   public final WorkoutExerciseViewModel viewModel;
   public final StateExercise state;
   public final CancellationReasonWorkout cancellationReason;

   public ExerciseStateUpdate(WorkoutExerciseViewModel viewModel, StateExercise state, CancellationReasonWorkout cancellationReason, Continuation completion) {
      super(2, completion);
      this.viewModel = viewModel;
      this.state = state;
      this.cancellationReason = cancellationReason;
   }

   public final Continuation create(Object value, Continuation completion) {
      WorkoutExerciseViewModel owner = this.viewModel;
      StateExercise newState = this.state;
      CancellationReasonWorkout reason = this.cancellationReason;
      return new ExerciseStateUpdate(owner, newState, reason, completion);
   }

   public final Object invoke(Object scope, Object completion) {
      return ((ExerciseStateUpdate)this.create(scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // Rethrows first if the resumed result holds a failure, before any field is touched.
      kotlin.ResultKt.throwOnFailure(result);
      EmptyStore manager = this.viewModel.manager;
      WorkoutExerciseItem exercise = this.viewModel.currentExercise;
      // Calling getClass only forces a null check: a null manager throws NullPointerException
      // here, and the manager is not otherwise used.
      manager.getClass();
      // A null state or a null current exercise throws here, before either setter runs, so a
      // rejected update leaves the exercise unchanged.
      Intrinsics.checkNotNullParameter(this.state, "newState");
      Intrinsics.checkNotNullParameter(exercise, "exercise");
      exercise.setState(this.state);
      exercise.setCancellationReasonExercise(this.cancellationReason);
      return exercise;
   }
}
