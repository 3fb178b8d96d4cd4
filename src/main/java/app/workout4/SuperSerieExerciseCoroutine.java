/*
 * Swaps one exercise inside a super-serie of the owning WorkoutListViewModel for an exercise-bank
 * item, as a coroutine body. It captures the view model, the super-serie, the exercise and the
 * bank item. create copies them onto a new completion, invoke runs a fresh copy from the start,
 * and invokeSuspend forwards all four, plus the owner's exercises, to the manager.
 */
package app.workout4;

import com.zalnerix.common.entities.api.workout.exercisesbank.ExerciseBankItem;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class SuperSerieExerciseCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {


    public SuperSerieExerciseCoroutine(WorkoutListViewModel workoutListViewModel, WorkoutSuperSerieItem workoutSuperSerieItem, WorkoutExerciseItem workoutExerciseItem, ExerciseBankItem exerciseBankItem, Continuation completion) {
        super(2, completion);
        this.owner = workoutListViewModel;
        this.superSerieItem = workoutSuperSerieItem;
        this.exerciseItem = workoutExerciseItem;
        this.exerciseBankItem = exerciseBankItem;
    }

    public final WorkoutListViewModel owner;
    public final WorkoutSuperSerieItem superSerieItem;
    public final WorkoutExerciseItem exerciseItem;
    public final ExerciseBankItem exerciseBankItem;

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The first argument of create is discarded.
        return (Continuation)(new SuperSerieExerciseCoroutine(this.owner, this.superSerieItem, this.exerciseItem, this.exerciseBankItem, completion));
    }


    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((SuperSerieExerciseCoroutine)this.create(p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
    }


    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed incoming result is rethrown before the manager is touched.
        ResultKt.throwOnFailure($result);
        // Nothing suspends, so the manager's return value becomes the coroutine result;
        // owner.exercises is read when the body runs.
        return this.owner.manager.replaceSuperSerieExercise(this.superSerieItem, this.exerciseItem, this.exerciseBankItem, this.owner.exercises);
    }


}
