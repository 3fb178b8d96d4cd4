package app.workout3;

import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSeries;

import zf.e_2;

/**
 * State holding one series; serie must be non-null.
 */
public final class SeriesState extends WorkoutState {
    public final WorkoutSeries serie;

    public SeriesState(WorkoutSeries workoutSeries) {
        e_2.X(workoutSeries, "serie");
        this.serie = workoutSeries;
    }
}
