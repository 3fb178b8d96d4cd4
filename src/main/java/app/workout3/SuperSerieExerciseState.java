/*
 * Workout state holding an exercise and its super-series, both required non-null, unlike
 * ExerciseAndSuperSerie where the super-series may be absent.
 */
package app.workout3;

import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem;

import kotlin.jvm.internal.Intrinsics;

public final class SuperSerieExerciseState extends WorkoutState {
    public final WorkoutExerciseItem exercise;
    public final WorkoutSuperSerieItem superSerie;

    public SuperSerieExerciseState(WorkoutExerciseItem workoutExerciseItem, WorkoutSuperSerieItem workoutSuperSerieItem) {
        // The super-series is checked first, so a call with both arguments null reports
        // superSerie.
        Intrinsics.checkNotNullParameter(workoutSuperSerieItem, "superSerie");
        Intrinsics.checkNotNullParameter(workoutExerciseItem, "exercise");
        this.superSerie = workoutSuperSerieItem;
        this.exercise = workoutExerciseItem;
    }
}
