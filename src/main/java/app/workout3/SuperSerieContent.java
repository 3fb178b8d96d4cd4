package app.workout3;

import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem;

import ui.AppTheme;

import zf.e_2;

/**
 * Holds one super-serie; the null check names it "superserie" in lower case.
 */
public final class SuperSerieContent extends AppTheme {
    public final WorkoutSuperSerieItem superSerie;

    public SuperSerieContent(WorkoutSuperSerieItem workoutSuperSerieItem) {
        e_2.X(workoutSuperSerieItem, "superserie");
        this.superSerie = workoutSuperSerieItem;
    }
}
