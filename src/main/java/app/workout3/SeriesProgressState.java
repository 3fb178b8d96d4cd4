/*
 * Workout state holding one non-null series; same shape as SeriesState but a separate WorkoutState
 * subclass.
 */
package app.workout3;

import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSeries;

import kotlin.jvm.internal.Intrinsics;

public final class SeriesProgressState extends WorkoutState {
    public final WorkoutSeries serie;

    public SeriesProgressState(WorkoutSeries workoutSeries) {
        Intrinsics.checkNotNullParameter(workoutSeries, "serie");
        this.serie = workoutSeries;
    }
}
