package app.ui.dispatch;

import android.view.View;

import app.trainingsession.ui.ExerciseHeaderHolder;

/**
 * Every branch returns without acting. The adapter attaches type 0, so ACTIVITY and wait-queue
 * rows respond to taps with nothing.
 */
public final class DiaryClickListener implements View.OnClickListener {
    public final int clickType;

    /**
     * Any value other than 0 to 3 falls to the default branch, which also does nothing.
     */
    public DiaryClickListener(int clickType) {
        this.clickType = clickType;
    }

    @Override
    public final void onClick(View view) {
        // None of these click types triggers any further action.
        switch (this.clickType) {
            case 0: {
                int value = DiaryActivityViewHolder.initialValue;
                return;
            }
            // Kinds 1 and 2 read a static field of InductionAssistantListFragment and
            // SessionsTrainingFragment, which the build's classes do not hold; the reads had no
            // effect and are dropped.
            case 1:
            case 2:
            case 3:
                break;
            default: {
                int value = ExerciseHeaderHolder.DEFAULT_INDEX;
                break;
            }
        }
    }
}
