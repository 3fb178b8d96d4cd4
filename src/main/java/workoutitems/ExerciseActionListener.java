package workoutitems;

import android.view.View;

import app.training.callbacks.ExerciseCallbacks;
import app.training.callbacks.ExerciseDetailCallbacks;

/**
 * A tap on an exercise list's buttons that carry no exercise: mode 0 adds an exercise where the
 * list can take one; every other mode tells that the workout can't be changed.
 */
public final class ExerciseActionListener implements View.OnClickListener {
    public final ExerciseCallbacks actions;
    public final int mode;

    public ExerciseActionListener(ExerciseCallbacks actions, int mode) {
        this.actions = actions;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        if (mode == 0 && actions instanceof ExerciseDetailCallbacks) {
            ((ExerciseDetailCallbacks) actions).showExerciseEmpty();
        } else {
            actions.showError();
        }
    }
}
