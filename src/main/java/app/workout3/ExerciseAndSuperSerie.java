package app.workout3;

import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem;

import ui.AppTheme;

import zf.e_2;

/**
 * Holds an exercise and a super-serie. Only exercise is checked, so superSerie may be null.
 */
public final class ExerciseAndSuperSerie extends AppTheme {
    public final WorkoutExerciseItem exercise;
    public final WorkoutSuperSerieItem superSerie;

    public ExerciseAndSuperSerie(WorkoutExerciseItem workoutExerciseItem, WorkoutSuperSerieItem workoutSuperSerieItem) {
        e_2.X(workoutExerciseItem, "exercise");
        this.exercise = workoutExerciseItem;
        this.superSerie = workoutSuperSerieItem;
    }
}
