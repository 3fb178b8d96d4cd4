/*
 * Workout state wrapping one non-null super-series; same shape as SuperSerieContent and the
 * WorkoutState counterpart of SuperSerieItem.
 */
package app.workout3;

import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem;

import kotlin.jvm.internal.Intrinsics;

public final class SuperSerieState extends WorkoutState {
    public final WorkoutSuperSerieItem superSerie;

    public SuperSerieState(WorkoutSuperSerieItem workoutSuperSerieItem) {
        Intrinsics.checkNotNullParameter(workoutSuperSerieItem, "superSerie");
        this.superSerie = workoutSuperSerieItem;
    }
}
