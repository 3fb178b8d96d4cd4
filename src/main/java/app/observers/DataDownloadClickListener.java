/*
 * Handles the two clicks of the data-download settings screen in one listener, with behaviour
 * picked by actionId, which is fixed when the listener is built. Action 0 asks the host activity's
 * OnBackPressedDispatcher to go back. Every other value shows the binding's container and starts
 * DataDownloadUploadAction in the view model's coroutine scope.
 */
package app.observers;

import android.view.View;

import androidx.lifecycle.ViewModelKt;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import app.runtime.KotlinHelpers;
import kotlin.jvm.internal.Intrinsics;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;

import app.settings.DataDownloadSettingsViewModel;
import app.settings.DataDownloadUploadAction;
import app.ui.binding3.ToolbarButtonBinding;
import com.zalnerix.settings.ui.DataDownloadSettingsFragment;

public final class DataDownloadClickListener implements View.OnClickListener{
    /**
     * Set once per instance. 0 means go back, and any other value means start the upload, so no id
     * can reach an unhandled case.
     */
    public final int actionId;
    public final DataDownloadSettingsFragment fragment;

    public DataDownloadClickListener(DataDownloadSettingsFragment fragment, int actionId) {
        this.actionId = actionId;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Object obj;
        // Reading the static field only triggers the class initialization
        int classInit;
        int action = actionId;
        DataDownloadSettingsFragment dataDownloadSettingsFragment = fragment;
        switch(action) {
            case 0:
                classInit = DataDownloadSettingsFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(dataDownloadSettingsFragment, "this$0");
                ComponentActivity activity = dataDownloadSettingsFragment.getActivity();
                // A detached fragment has no activity, so the click then does nothing instead of
                // throwing.
                if (activity != null && (obj = activity.getOnBackPressedDispatcher()) != null) {
                    ((OnBackPressedDispatcher) obj).onBackPressed();
                    return;
                }
                return;
            default:
                classInit = DataDownloadSettingsFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(dataDownloadSettingsFragment, "this$0");
                ToolbarButtonBinding toolbarButtonBinding = dataDownloadSettingsFragment.binding;
                // binding is read directly from the fragment. If it was never set, the click
                // throws UninitializedPropertyAccessException and no work is started.
                if (toolbarButtonBinding != null) {
                    // 0 is View.VISIBLE, so the container is on screen before the launched work
                    // begins.
                    toolbarButtonBinding.container.setVisibility(0);
                    DataDownloadSettingsViewModel dataDownloadSettingsViewModel = dataDownloadSettingsFragment.getViewModel();
                    KotlinHelpers.launch(ViewModelKt.getViewModelScope(dataDownloadSettingsViewModel), null, null, new DataDownloadUploadAction(dataDownloadSettingsViewModel, null), 3);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }
}
