/*
 * Routes clicks from an exercise's popup menu to callback methods, each passed the exercise
 * captured at construction. Edit and detail items run whatever the flag says. Share and delete run
 * only when the flag is true and otherwise report an error. Item ids that match none of the four
 * do nothing.
 */
package app.training.ui;

import kotlin.jvm.internal.Intrinsics;

import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import app.training.callbacks.ExerciseDetailCallbacks;

import com.zalnerix.common.entities.api.training.Exercise;

/**
Listener for the items of an exercise's popup menu.
@property actions The callback actions for the exercise
@property exercise The exercise being interacted with
@property canEdit Whether the guarded actions may run; otherwise an error is shown
 */
public final class ExerciseMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final ExerciseDetailCallbacks actions;
    public final Exercise exercise;
    public final boolean canEdit;

    public ExerciseMenuListener(ExerciseDetailCallbacks exerciseDetailCallbacks, Exercise exercise, boolean canEdit) {
        this.actions = exerciseDetailCallbacks;
        this.exercise = exercise;
        this.canEdit = canEdit;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        ExerciseDetailCallbacks actions = this.actions;
        // Throws before any item id is checked if the captured callbacks or exercise is null.
        Intrinsics.checkNotNullParameter(actions, "$actions");
        Exercise exercise = this.exercise;
        Intrinsics.checkNotNullParameter(exercise, "$exercise");
        Intrinsics.checkNotNullParameter(menuItem, "menuItem");
        int itemId = menuItem.getItemId();
        if (itemId == 2131362074) {
            actions.showExerciseEdit(exercise);
        } else if (itemId == 2131362189) {
            actions.showExerciseDetail(exercise);
        } else {
            // The flag guards only the two branches below; edit and detail never read it.
            boolean canEdit = this.canEdit;
            if (itemId == 2131362150) {
                if (canEdit) {
                    actions.showExerciseShare(exercise);
                } else {
                    actions.showError();
                }
            } else if (itemId == 2131362086) {
                if (canEdit) {
                    actions.showExerciseDelete(exercise);
                } else {
                    actions.showError();
                }
            }
        }
        // Returns true for every item, unmatched ids included, so the click always counts as
        // handled.
        return true;
    }
}
