/*
 * Shows a dialog that cannot be cancelled, with an indeterminate spinner centred on a see-through
 * window. The constructor turns off cancelling, onCreateView builds the spinner tinted with
 * dialogType, and onStart clears the window background. Set dialogType before the view is created,
 * because it is read only there.
 */
package app.training.views;

import android.app.Dialog;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.DialogFragment;

/**
 * A modal spinner shown while work is in progress; dialogType is the spinner's color.
 */
public final class LoadingDialog extends DialogFragment {
    public static final int LOADING_ID = 0;
    public int dialogType;

    public LoadingDialog() {
        // Back presses and outside taps do not close it, so it goes away only when code dismisses
        // it.
        setCancelable(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(requireContext());
        ProgressBar progressBar = new ProgressBar(requireContext());
        progressBar.setIndeterminate(true);
        progressBar.setIndeterminateTintList(ColorStateList.valueOf(this.dialogType));
        root.addView(progressBar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            // Done in onStart, once the dialog window exists, so the default dialog frame is not
            // drawn behind the spinner.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }
}
