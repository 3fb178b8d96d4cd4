package app.common;

import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.training.views.LoadingDialog;

/**
 * Shows a loading dialog that closes itself after a fixed delay.
 */
public final class DelayedDialog {
    public final int dialogType;
    public final long delaySeconds;
    public final FragmentManager fragmentManager;
    public LoadingDialog dialog;

    public DelayedDialog(FragmentManager fragmentManager, int dialogType) {
        this.fragmentManager = fragmentManager;
        // Delay is fixed at 20 seconds regardless of caller.
        this.delaySeconds = 20L;
        this.dialogType = dialogType;
    }

    public final void dismissDialog() {
        Fragment dialog = this.dialog;
        // Dismissal is attempted only when the dialog is added and its manager has not saved its
        // state.
        if (dialog != null && dialog.isAdded()) {
            Fragment dialog2 = this.dialog;
            if (dialog2 != null) {
                if (!dialog2.isStateSaved()) {
                    DialogFragment dialog3 = this.dialog;
                    if (dialog3 != null) {
                        dialog3.dismiss();
                    }
                }
            }
        }
        // The reference is cleared even when no dismissal call was made, so a later show always
        // creates a new dialog.
        this.dialog = null;
    }

    public final void showDialog() {
        // Dismissing first keeps at most one loading dialog from this holder on screen.
        dismissDialog();
        if (this.dialog == null) {
            int loadingId = LoadingDialog.LOADING_ID;
            LoadingDialog loadingDialog = new LoadingDialog();
            loadingDialog.dialogType = this.dialogType;
            this.dialog = loadingDialog;
            loadingDialog.show(this.fragmentManager, null);
            // Closes the dialog again once the delay in seconds has passed.
            new Handler(Looper.getMainLooper()).postDelayed(this::dismissDialog, this.delaySeconds * 1000);
        }
    }
}
