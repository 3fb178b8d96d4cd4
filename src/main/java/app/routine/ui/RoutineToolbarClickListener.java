package app.routine.ui;

import android.view.View;

import app.training.callbacks.ProgressCallbacks;

/**
 * The routine header's buttons; kind 0, its back button, hands on to the screen's one call without
 * an argument.
 */
public final class RoutineToolbarClickListener implements View.OnClickListener {
    public final ProgressCallbacks callbacks;
    public final int kind;

    public RoutineToolbarClickListener(ProgressCallbacks callbacks, int kind) {
        this.callbacks = callbacks;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            callbacks.onCompleted();
        }
    }
}
