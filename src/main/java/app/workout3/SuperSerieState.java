package app.workout3;

import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem;

import zf.e_2;

/**
 * State holding one super-serie; superSerie must be non-null.
 */
public final class SuperSerieState extends WorkoutState {
    public final WorkoutSuperSerieItem superSerie;

    public SuperSerieState(WorkoutSuperSerieItem workoutSuperSerieItem) {
        e_2.X(workoutSuperSerieItem, "superSerie");
        this.superSerie = workoutSuperSerieItem;
    }
}
