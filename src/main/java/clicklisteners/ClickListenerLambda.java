package clicklisteners;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * The back button of a static settings page (kind 28 the privacy policy, 29 the terms of use): it
 * goes back from [fragment]'s page.
 */
public final class ClickListenerLambda implements View.OnClickListener {
    public final Fragment fragment;

    public ClickListenerLambda(int kind, Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        FragmentActivity activity = fragment.getActivity();
        if (activity != null) {
            activity.getOnBackPressedDispatcher().onBackPressed();
        }
    }
}
