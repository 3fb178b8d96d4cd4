/*
 * Workout state wrapping one exercise item, checked non-null on construction so a null argument
 * fails at once.
 */
package app.workout3;

import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem;


import kotlin.jvm.internal.Intrinsics;

public final class ExerciseItem extends WorkoutState {
    public final WorkoutExerciseItem exercise;

    public ExerciseItem(WorkoutExerciseItem workoutExerciseItem) {
        Intrinsics.checkNotNullParameter(workoutExerciseItem, "exercise");
        this.exercise = workoutExerciseItem;
    }
}
