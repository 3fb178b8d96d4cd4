package app.workout3;

import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem;

import ui.AppTheme;

import zf.e_2;

/**
 * Holds one exercise; exercise must be non-null.
 */
public final class ExerciseItem extends AppTheme {
    public final WorkoutExerciseItem exercise;

    public ExerciseItem(WorkoutExerciseItem workoutExerciseItem) {
        e_2.X(workoutExerciseItem, "exercise");
        this.exercise = workoutExerciseItem;
    }
}
