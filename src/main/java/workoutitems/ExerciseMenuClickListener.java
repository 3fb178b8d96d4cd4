/*
 * On a tap, opens an exercise row's menu. It passes the callbacks, the exercise, the list's
 * exercise count and the editable flag, all kept at construction, to
 * ExerciseDialogs.showExerciseMenu.
 */
package workoutitems;

import android.view.View;

import app.training.callbacks.ExerciseDetailCallbacks;
import app.training.ui.ExerciseDialogs;

import com.zalnerix.common.entities.api.training.Exercise;

/** Opens an exercise row's menu; [itemCount] is the number of exercises of the list. */
public final class ExerciseMenuClickListener implements View.OnClickListener {
    public final ExerciseDetailCallbacks actions;
    public final Exercise exercise;
    public final int itemCount;
    public final boolean editable;

    public ExerciseMenuClickListener(ExerciseDetailCallbacks actions, Exercise exercise, int itemCount, boolean editable, int kind) {
        this.actions = actions;
        this.exercise = exercise;
        this.itemCount = itemCount;
        this.editable = editable;
    }

    @Override
    public final void onClick(View view) {
        // The tapped view goes first, followed by the stored values, which are the same on every
        // click.
        ExerciseDialogs.showExerciseMenu(view, actions, exercise, itemCount, editable);
    }
}
