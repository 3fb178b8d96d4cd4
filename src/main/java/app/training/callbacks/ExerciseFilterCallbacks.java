/*
 * Callbacks for an exercise filter: each selection (activity, sport, objective, numeric range with
 * its label) comes with its chosen value, plus cancel and retry.
 */
package app.training.callbacks;

import com.zalnerix.common.entities.api.training.addreplace.Activity;
import com.zalnerix.common.entities.api.training.addreplace.ExercisesObjectiveFilterItem;
import com.zalnerix.common.entities.api.training.addreplace.Sport;

public interface ExerciseFilterCallbacks {
    void onActivitySelected(Activity activity);

    void onCancel();

    void onObjectiveFilterSelected(ExercisesObjectiveFilterItem exercisesObjectiveFilterItem);

    /**
     * The range is passed as two ints with the label to display; nothing here fixes whether end is
     * inclusive.
     */
    void onRangeSelected(int start, int end, String label);

    void onRetry();

    void onSportSelected(Sport sport);
}
