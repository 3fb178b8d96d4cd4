/*
 * WorkoutItem2 variant wrapping one non-null super-series; SuperSerieState is its WorkoutState
 * counterpart.
 */
package app.workout3;

import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem;

import kotlin.jvm.internal.Intrinsics;

public final class SuperSerieItem extends WorkoutItem2 {
    public final WorkoutSuperSerieItem superSerie;

    public SuperSerieItem(WorkoutSuperSerieItem workoutSuperSerieItem) {
        Intrinsics.checkNotNullParameter(workoutSuperSerieItem, "superSerie");
        this.superSerie = workoutSuperSerieItem;
    }
}
