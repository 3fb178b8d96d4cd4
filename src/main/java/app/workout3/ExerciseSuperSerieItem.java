/*
 * WorkoutItem2 variant pairing an exercise with its super-series; unlike ExerciseAndSuperSerie,
 * both are required non-null.
 */
package app.workout3;

import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem;

import kotlin.jvm.internal.Intrinsics;

public final class ExerciseSuperSerieItem extends WorkoutItem2 {
    public final WorkoutExerciseItem exercise;
    public final WorkoutSuperSerieItem superSerie;

    public ExerciseSuperSerieItem(WorkoutExerciseItem workoutExerciseItem, WorkoutSuperSerieItem workoutSuperSerieItem) {
        Intrinsics.checkNotNullParameter(workoutExerciseItem, "exercise");
        // This check runs after the exercise check, so a call with both arguments null reports the
        // exercise parameter.
        Intrinsics.checkNotNullParameter(workoutSuperSerieItem, "superSerie");
        this.exercise = workoutExerciseItem;
        this.superSerie = workoutSuperSerieItem;
    }
}
