package app.workout3;

import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem;

import zf.e_2;

/**
 * List item for a whole super-serie; superSerie must be non-null.
 */
public final class SuperSerieItem extends WorkoutItem2 {
    public final WorkoutSuperSerieItem superSerie;

    public SuperSerieItem(WorkoutSuperSerieItem workoutSuperSerieItem) {
        e_2.X(workoutSuperSerieItem, "superSerie");
        this.superSerie = workoutSuperSerieItem;
    }
}
