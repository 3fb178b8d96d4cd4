/*
 * Routes a click to one of two editor callbacks, picked by the integer given at construction:
 * types 0 and 1 close the editor and any other type opens it.
 */
package app.trainingsession.ui;

import android.view.View;

import app.training.callbacks.SerieEditCallbacks;

public final class ActionsClickListener implements View.OnClickListener {
    // Selects which action this click runs.
    public final int type;
    public final SerieEditCallbacks actions;

    public ActionsClickListener(SerieEditCallbacks actions, int type) {
        this.type = type;
        this.actions = actions;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        SerieEditCallbacks actions = this.actions;
        // ExerciseInfoHolder builds this listener with type 2 for its first icon, so that tap
        // reaches the default branch and calls showEditor.
        switch (type) {
            case 0:
                actions.hideEditor();
                return;
            case 1:
                {
                    int index = SerieItemsHolder.DEFAULT_INDEX;
                    actions.hideEditor();
                    return;
                }
            default:
                {
                    int index = ExerciseInfoHolder.DEFAULT_INDEX;
                    actions.showEditor();
                    return;
                }
        }
    }
}
