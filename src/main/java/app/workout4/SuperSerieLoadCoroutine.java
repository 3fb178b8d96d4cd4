/*
 * Loads the super-serie held by SuperSerieViewModel into its UI state, and is launched from that
 * view model's constructor. It first publishes a loading state. It then copies the super-serie's
 * exercises onto the view model and publishes them with the title.
 */
package app.workout4;

import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem;

import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SuperSerieLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public SuperSerieLoadCoroutine(SuperSerieViewModel superSerieViewModel, Continuation completion) {
        super(2, completion);
        this.owner = superSerieViewModel;
    }

    public final SuperSerieViewModel owner;

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return (Continuation)(new SuperSerieLoadCoroutine(this.owner, completion));
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((SuperSerieLoadCoroutine)this.create(p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);

        // Mask 14 gives loading true, empty items and an empty title. Nothing suspends before the
        // next update, and a StateFlow keeps only its latest value, so a collector may see only
        // the final state.
        this.owner.uiState.setValue(
                new SuperSerieUiState(
                        true, null, null,
                        14))
        ;

        WorkoutSuperSerieItem superSerie = this.owner.superSerie;
        ArrayList<WorkoutExerciseItem> exercises = superSerie.getExercises();
        // The list returned here is both stored on the view model and published below.
        this.owner.exercises = exercises;

        String name = superSerie.getName();
        // Mask 3 sets loading to false and keeps the given items and title; a null name becomes an
        // empty title.
        SuperSerieUiState state = new SuperSerieUiState(false, exercises, name == null ? "" : name, 3);

        this.owner.uiState.setValue(state);

        return Unit.INSTANCE;
    }
}
