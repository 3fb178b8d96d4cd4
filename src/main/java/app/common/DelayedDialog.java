/*
 * Shows a loading dialog on a fragment manager and closes it automatically after a fixed delay,
 * unless it is dismissed sooner. showDialog always calls dismissDialog first, so at most one
 * dialog and one pending timer exist at a time. The main-thread handler and the single runnable
 * instance link the two methods: showDialog posts the runnable, and dismissDialog removes it
 * before closing the dialog.
 */
package app.common;

import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.training.views.LoadingDialog;

public final class DelayedDialog {
    public final int dialogType;
    public final long delaySeconds;
    public final FragmentManager fragmentManager;
    public LoadingDialog dialog;
    /**
     * Bound to the main looper, so the delayed dismissal runs on the UI thread where fragment
     * transactions are allowed.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * A single stored instance is needed so removeCallbacks can match and cancel the exact
     * runnable posted earlier.
     */
    private final Runnable dismissRunnable = this::dismissDialog;

    public DelayedDialog(FragmentManager fragmentManager, int dialogType) {
        this.fragmentManager = fragmentManager;
        // Fixed at 20, so the timer fires 20 × 1000 = 20000 ms after showDialog.
        this.delaySeconds = 20L;
        this.dialogType = dialogType;
    }

    public final void dismissDialog() {
        // Cancels any pending auto-dismiss, so a manual dismiss followed by a new show is not
        // closed early by the old timer.
        handler.removeCallbacks(dismissRunnable);
        Fragment dialog = this.dialog;
        // Dismissal allows state loss when its manager has already saved its state.
        if (dialog != null) {
            Fragment dialog2 = this.dialog;
            if (dialog2 != null) {
                if (!dialog2.isStateSaved()) {
                    DialogFragment dialog3 = this.dialog;
                    if (dialog3 != null) {
                        dialog3.dismiss();
                    }
                } else {
                    this.dialog.dismissAllowingStateLoss();
                }
            }
        }
        // The reference is cleared so a later show always creates a new dialog.
        this.dialog = null;
    }

    public final void showDialog() {
        // Clears any current dialog and timer, so the null check below always passes.
        dismissDialog();
        if (this.dialog == null) {
            int loadingId = LoadingDialog.LOADING_ID;
            LoadingDialog loadingDialog = new LoadingDialog();
            loadingDialog.dialogType = this.dialogType;
            this.dialog = loadingDialog;
            // Shown with a null tag; the instance is tracked through the dialog field instead.
            loadingDialog.show(this.fragmentManager, null);
            // Closes the dialog again once the delay in seconds has passed.
            handler.postDelayed(dismissRunnable, this.delaySeconds * 1000);
        }
    }
}
