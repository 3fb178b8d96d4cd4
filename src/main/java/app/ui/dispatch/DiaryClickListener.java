package app.ui.dispatch;

import android.view.View;

import com.zalnerix.inductionassistant.ui.fragments.InductionAssistantListFragment;
import com.zalnerix.training.trainingsession.fragment.SessionsTrainingFragment;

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
            case 1: {
                int value = InductionAssistantListFragment.defaultValue;
                return;
            }
            case 2: {
                int value = SessionsTrainingFragment.defaultIndex;
                return;
            }
            case 3:
                break;
            default: {
                int value = ExerciseHeaderHolder.DEFAULT_INDEX;
                break;
            }
        }
    }
}
