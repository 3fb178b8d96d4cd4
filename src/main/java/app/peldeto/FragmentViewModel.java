package app.peldeto;

import androidx.fragment.app.u_2;
import androidx.lifecycle.Y_2;

import app.common.FitPermissions;
import app.common.SingleLiveEvent;

import checks.Intrinsics;

/**
 * Holds the fragment, a permissions helper and a one-shot event channel for the fit profile
 * screen.
 */
public final class FragmentViewModel extends Y_2 {
    public final FitPermissions connector;
    public final SingleLiveEvent eventChannel;
    public final u_2 fragment;

    /**
     * The fragment is held for the life of this view model.
     */
    public FragmentViewModel(u_2 fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        this.fragment = fragment;
        this.connector = new FitPermissions();
        this.eventChannel = new SingleLiveEvent();
    }
}
