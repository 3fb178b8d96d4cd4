/*
 * Workout state holding one non-null exercise item; same shape as ExerciseItem but a separate
 * subclass.
 */
package app.workout3;

import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem;

import kotlin.jvm.internal.Intrinsics;

public final class ExerciseState extends WorkoutState {
    public final WorkoutExerciseItem exercise;

    public ExerciseState(WorkoutExerciseItem workoutExerciseItem) {
        Intrinsics.checkNotNullParameter(workoutExerciseItem, "exercise");
        this.exercise = workoutExerciseItem;
    }
}
