package app.workout3;

import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem;

import zf.e_2;

/**
 * List item pairing an exercise with the super-serie it belongs to; both must be non-null.
 */
public final class ExerciseSuperSerieItem extends WorkoutItem2 {
    public final WorkoutExerciseItem exercise;
    public final WorkoutSuperSerieItem superSerie;

    public ExerciseSuperSerieItem(WorkoutExerciseItem workoutExerciseItem, WorkoutSuperSerieItem workoutSuperSerieItem) {
        e_2.X(workoutExerciseItem, "exercise");
        e_2.X(workoutSuperSerieItem, "superSerie");
        this.exercise = workoutExerciseItem;
        this.superSerie = workoutSuperSerieItem;
    }
}
