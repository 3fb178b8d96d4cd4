/*
 * Turns a satisfaction choice on the workout screen into a validation job. It shows the fragment's
 * loading dialog, then launches a job on the view model's scope with the stored confirmed flag and
 * the chosen satisfaction's id.
 */
package app.ui.callbacks;

import app.common.DelayedDialog;
import dialog.SatisfactionCallback;
import androidx.lifecycle.ViewModelKt;
import app.runtime.KotlinHelpers;
import app.viewmodels.RoutineSessionViewModel;
import app.viewmodels.ValidateWorkoutsJob;

import com.zalnerix.common.entities.uimodel.commons.Satisfaction;
import com.zalnerix.training.trainingsession.fragment.WorkoutFragment;

public final class SatisfactionListener implements SatisfactionCallback {
    public final WorkoutFragment fragment;
    public final boolean confirmed;

    public SatisfactionListener(WorkoutFragment workoutFragment, boolean confirmed) {
        this.fragment = workoutFragment;
        this.confirmed = confirmed;
    }

    @Override
    public final void submitSatisfaction(Satisfaction satisfaction) {
        WorkoutFragment workoutFragment = this.fragment;
        DelayedDialog delayedDialog = workoutFragment.loadingUtil;
        // A null loadingUtil means this callback came before the fragment set it; the helper
        // throws instead of skipping the dialog.
        if (delayedDialog == null) {
            KotlinHelpers.throwUninitializedPropertyAccessException("loadingUtil");
            throw null;
        }
        delayedDialog.showDialog();
        RoutineSessionViewModel viewModel = workoutFragment.getViewModel();
        // The dialog is already showing while the job runs, and this method never dismisses it.
        KotlinHelpers.launch(ViewModelKt.getViewModelScope(viewModel), null, null, (scope, continuation) -> new ValidateWorkoutsJob(viewModel, this.confirmed, satisfaction.getId()).run(continuation), 3);
    }
}
