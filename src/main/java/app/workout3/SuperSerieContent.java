/*
 * Workout state holding one non-null super-series item; a null argument fails under the parameter
 * name "superserie".
 */
package app.workout3;

import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem;

import kotlin.jvm.internal.Intrinsics;


public final class SuperSerieContent extends WorkoutState {
    public final WorkoutSuperSerieItem superSerie;

    public SuperSerieContent(WorkoutSuperSerieItem workoutSuperSerieItem) {
        Intrinsics.checkNotNullParameter(workoutSuperSerieItem, "superserie");
        this.superSerie = workoutSuperSerieItem;
    }
}
