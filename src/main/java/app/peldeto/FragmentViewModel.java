package app.peldeto;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import app.common.FitPermissions;
import app.common.SingleLiveEvent;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the fragment, a permissions helper and a one-shot event channel for the fit profile
 * screen.
 */
public final class FragmentViewModel extends ViewModel {
    public final FitPermissions connector;
    public final SingleLiveEvent eventChannel;
    public final Fragment fragment;

    /**
     * The fragment is held for the life of this view model.
     */
    public FragmentViewModel(Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        this.fragment = fragment;
        this.connector = new FitPermissions();
        this.eventChannel = new SingleLiveEvent();
    }
}
