/*
 * Workout state wrapping one WorkoutSeries, checked non-null on construction.
 */
package app.workout3;

import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSeries;

import kotlin.jvm.internal.Intrinsics;

public final class SeriesState extends WorkoutState {
    public final WorkoutSeries serie;

    public SeriesState(WorkoutSeries workoutSeries) {
        Intrinsics.checkNotNullParameter(workoutSeries, "serie");
        this.serie = workoutSeries;
    }
}
