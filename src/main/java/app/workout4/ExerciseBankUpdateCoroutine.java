/*
 * Runs the replacement of one workout exercise with an exercise-bank item on the owning
 * WorkoutListViewModel, as a coroutine body. The constructor captures the view model, the exercise
 * and the bank item. create copies them onto a new completion, invoke builds that copy and runs
 * it, and invokeSuspend hands all three values to the view model's manager.
 */
package app.workout4;

import com.zalnerix.common.entities.api.workout.exercisesbank.ExerciseBankItem;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class ExerciseBankUpdateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public ExerciseBankUpdateCoroutine(WorkoutListViewModel workoutListViewModel, WorkoutExerciseItem workoutExerciseItem, ExerciseBankItem exerciseBankItem, Continuation completion) {
        super(2, completion);
        this.owner = workoutListViewModel;
        this.exerciseItem = workoutExerciseItem;
        this.exerciseBankItem = exerciseBankItem;
    }

    public final WorkoutListViewModel owner;
    public final WorkoutExerciseItem exerciseItem;
    public final ExerciseBankItem exerciseBankItem;

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The first argument is ignored; only the three captured values and the new completion
        // carry over.
        return (Continuation)(new ExerciseBankUpdateCoroutine(this.owner, this.exerciseItem, this.exerciseBankItem, completion));
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each call runs on a new instance, so the body starts from the beginning with Unit as the
        // initial result.
        return ((ExerciseBankUpdateCoroutine)this.create(p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed incoming result is rethrown here, before the manager is called.
        ResultKt.throwOnFailure($result);
        // Nothing suspends, so the manager's return value becomes the coroutine's result, and
        // owner.exercises is read when the body runs, not when the coroutine was built.
        return this.owner.manager.replaceExercise(this.exerciseItem, this.exerciseBankItem, this.owner.exercises);
    }
}
