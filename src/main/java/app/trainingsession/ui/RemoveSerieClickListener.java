/*
 * Handles a tap on a serie's remove control: when the serie is removable it opens a warning dialog
 * with two buttons whose first button carries the removal action, and otherwise it just closes the
 * editor. Both paths cast the callbacks to WorkoutDetailsFragment, so any other implementation
 * throws ClassCastException.
 */
package app.trainingsession.ui;

import android.view.View;

import app.training.callbacks.ExtendedSerieEditCallbacks;

import com.zalnerix.common.entities.api.training.series.EditSerie;
import com.zalnerix.common.entities.uimodel.commons.LevelResultScreen;
import com.zalnerix.common.entities.uimodel.commons.ResultData;
import com.zalnerix.common.entities.uimodel.commons.TypeResultScreen;
import com.zalnerix.training.trainingsession.fragment.workoutdetails.WorkoutDetailsFragment;

import app.training.views.ResultDialogFragment;

import app.weighing.FragmentActionRunnable;

public final class RemoveSerieClickListener implements View.OnClickListener {
    public final boolean removable;
    public final ExtendedSerieEditCallbacks actions;
    public final EditSerie editSerie;

    public RemoveSerieClickListener(boolean removable, ExtendedSerieEditCallbacks actions, EditSerie editSerie) {
        this.removable = removable;
        this.actions = actions;
        this.editSerie = editSerie;
    }

    @Override
    public final void onClick(View view) {
        ExtendedSerieEditCallbacks actions = this.actions;
        EditSerie serie = editSerie;
        if (removable) {
            // Asks for confirmation before removing the serie.
            WorkoutDetailsFragment workoutDetailsFragment = (WorkoutDetailsFragment) actions;
            int index = ResultDialogFragment.DEFAULT_INDEX;
            // The dialog data is built with null fields and then filled one by one with the
            // fragment's strings, the two-button text layout and the warning level.
            ResultData resultData = new ResultData(null, null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, false, null, null, null, null, null, null, null, 8388607, null);
            resultData.setTitle(workoutDetailsFragment.getString(2131953614));
            resultData.setSubtitle(workoutDetailsFragment.getString(2131952823));
            resultData.setType(TypeResultScreen.DOUBLE_BUTTON_TEXT);
            resultData.setText1(workoutDetailsFragment.getString(2131953648));
            resultData.setTextButton1(workoutDetailsFragment.getString(2131951785));
            resultData.setTextButton2(workoutDetailsFragment.getString(2131951730));
            resultData.setLevel(LevelResultScreen.WARNING);
            // The first button's listener gets the fragment and this serie, so the action it runs
            // has both the screen and the serie to remove.
            resultData.setListener1(new FragmentActionRunnable(workoutDetailsFragment, serie, 3));
            ResultDialogFragment dialog = new ResultDialogFragment();
            dialog.resultData = resultData;
            // Showing through the child fragment manager ties the dialog to this fragment's
            // lifecycle; the tag lets that manager find it by name.
            dialog.show(workoutDetailsFragment.getChildFragmentManager(), "Dialog_remove_serie");
        } else {
            ((WorkoutDetailsFragment) actions).hideEditor();
        }
    }
}
