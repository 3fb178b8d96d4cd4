package app.workout3;

import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem;

import zf.e_2;

/**
 * State for an exercise inside a super-serie; both must be non-null.
 */
public final class SuperSerieExerciseState extends WorkoutState {
    public final WorkoutExerciseItem exercise;
    public final WorkoutSuperSerieItem superSerie;

    public SuperSerieExerciseState(WorkoutExerciseItem workoutExerciseItem, WorkoutSuperSerieItem workoutSuperSerieItem) {
        e_2.X(workoutSuperSerieItem, "superSerie");
        e_2.X(workoutExerciseItem, "exercise");
        this.superSerie = workoutSuperSerieItem;
        this.exercise = workoutExerciseItem;
    }
}
