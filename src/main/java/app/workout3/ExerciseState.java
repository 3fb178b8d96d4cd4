package app.workout3;

import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem;

import zf.e_2;

/**
 * State for a single exercise; exercise must be non-null.
 */
public final class ExerciseState extends WorkoutState {
    public final WorkoutExerciseItem exercise;

    public ExerciseState(WorkoutExerciseItem workoutExerciseItem) {
        e_2.X(workoutExerciseItem, "exercise");
        this.exercise = workoutExerciseItem;
    }
}
