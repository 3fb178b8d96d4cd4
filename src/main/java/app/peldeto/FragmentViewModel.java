package app.peldeto;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import app.common.FitPermissions;
import app.common.SingleLiveEvent;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the application context, a permissions helper and a one-shot event channel for the fit
 * profile screen.
 */
public final class FragmentViewModel extends ViewModel {
    public final FitPermissions connector;
    public final SingleLiveEvent eventChannel;
    public final Context context;

    /**
     * Only the fragment's application context is kept, as this view model outlives the fragment.
     */
    public FragmentViewModel(Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        this.context = fragment.requireContext().getApplicationContext();
        this.connector = new FitPermissions();
        this.eventChannel = new SingleLiveEvent();
    }
}
