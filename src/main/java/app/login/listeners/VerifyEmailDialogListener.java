/*
 * Callbacks for the result dialogs of the email-verification screen, which VerifyEmailObserver
 * builds. Role 0, the callback the error dialog receives, shows the fragment's waiting dialog and
 * launches the email confirmation again. Role 1, given to the success dialog, moves to the next
 * screen and closes the activity.
 */
package app.login.listeners;

import android.app.Activity;

import com.zalnerix.login.fragment.VerifyEmailFragment;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import app.auth.viewmodel.ConfirmEmailCoroutine;
import app.auth.viewmodel.SignUpCentersViewModel;
import app.common.DelayedDialog;
import app.training.views.PollItemCallback;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.ViewModelKt;

public final class VerifyEmailDialogListener implements PollItemCallback {
    public final int type;
    public final VerifyEmailFragment fragment;

    public VerifyEmailDialogListener(VerifyEmailFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onAction() {
        switch (this.type) {
            case 0: {
                DelayedDialog delayedDialog = this.fragment.pagerAdapter;
                // When the waiting dialog is null, the confirmation is still launched, just
                // without a dialog.
                if (delayedDialog != null) {
                    delayedDialog.showDialog();
                }
                SignUpCentersViewModel viewModel = this.fragment.getViewModel();
                // The confirmation runs in viewModelScope and is cancelled if the view model is
                // cleared.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ConfirmEmailCoroutine(viewModel, null));
                return;
            }
            default: {
                NavController navController = this.fragment.navController;
                if (navController == null) {
                    // navController must be assigned before this callback runs; if it is unset,
                    // the call throws, and the throw null never runs.
                    Intrinsics.throwUninitializedPropertyAccessException("navController");
                    throw null;
                }
                NavDestination currentDestination = navController.getCurrentDestination();
                // Navigation happens only while the current destination has one specific id, and
                // it passes no arguments.
                if (currentDestination != null && 2131363313 == currentDestination.getId()) {
                    navController.navigate(2131362625, null);
                }
                // The activity is finished even when the navigation above was skipped.
                Activity activity = this.fragment.getActivity();
                if (activity != null) {
                    activity.finish();
                    return;
                }
                return;
            }
        }
    }
}
