/*
 * Workout state pairing an exercise with a super-series. Only the exercise is null-checked, so
 * superSerie may be null and readers must handle a missing super-series.
 */
package app.workout3;

import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem;


import kotlin.jvm.internal.Intrinsics;

public final class ExerciseAndSuperSerie extends WorkoutState {
    public final WorkoutExerciseItem exercise;
    public final WorkoutSuperSerieItem superSerie;

    public ExerciseAndSuperSerie(WorkoutExerciseItem workoutExerciseItem, WorkoutSuperSerieItem workoutSuperSerieItem) {
        Intrinsics.checkNotNullParameter(workoutExerciseItem, "exercise");
        this.exercise = workoutExerciseItem;
        this.superSerie = workoutSuperSerieItem;
    }
}
