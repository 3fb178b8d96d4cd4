/*
 * Drives the two clicks of the delete-account settings screen from one listener, selected by the
 * actionId given at construction. Action 0 goes back through the host activity's
 * OnBackPressedDispatcher and does nothing when the fragment has no activity. Any other value
 * builds a ResultData for a warning dialog with two text buttons. Its first button is wired to a
 * FragmentActionListener bound to the same fragment, and the result is shown as a
 * ResultDialogFragment tagged QUESTION_DELETE_ACCOUNT.
 */
package app.observers;

import app.training.views.ResultDialogFragment;

import android.view.View;

import androidx.lifecycle.ViewModelKt;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import app.runtime.KotlinHelpers;
import kotlin.jvm.internal.Intrinsics;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.fragment.app.Fragment;

import app.ui.callbacks.FragmentActionListener;
import com.zalnerix.common.entities.uimodel.commons.LevelResultScreen;
import com.zalnerix.common.entities.uimodel.commons.ResultData;
import com.zalnerix.common.entities.uimodel.commons.TypeResultScreen;
import com.zalnerix.settings.ui.DeleteAccountSettingsFragment;

public final class DeleteAccountClickListener implements View.OnClickListener{
    public final int actionId;
    public final DeleteAccountSettingsFragment fragment;

    public DeleteAccountClickListener(DeleteAccountSettingsFragment fragment, int actionId) {
        this.actionId = actionId;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Object obj;
        // Reading the static field only triggers the class initialization
        int classInit;
        int action = actionId;
        // Held as the Fragment supertype because both branches use only Fragment methods:
        // getActivity, getString and getChildFragmentManager.
        Fragment hostFragment = fragment;
        switch(action) {
            case 0:
                classInit = DeleteAccountSettingsFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(hostFragment, "this$0");
                ComponentActivity activity = hostFragment.getActivity();
                if (activity != null && (obj = activity.getOnBackPressedDispatcher()) != null) {
                    ((OnBackPressedDispatcher) obj).onBackPressed();
                    return;
                }
                return;
            default:
                classInit = DeleteAccountSettingsFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(hostFragment, "this$0");
                classInit = ResultDialogFragment.DEFAULT_FLAG;
                // Every field starts from the constructor defaults and is then filled by the
                // setters below. The texts come from the fragment's string resources, and
                // getString throws IllegalStateException if the fragment is not attached to a
                // context.
                obj = new ResultData(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, null, null, null, null, null, null, null, 8388607, null);
                ((ResultData)obj).setTitle(hostFragment.getString(2131953614));
                ((ResultData)obj).setSubtitle(hostFragment.getString(2131951708));
                ((ResultData)obj).setText1(hostFragment.getString(2131952671));
                ((ResultData)obj).setTextButton1(hostFragment.getString(2131951785));
                ((ResultData)obj).setTextButton2(hostFragment.getString(2131951730));
                ((ResultData)obj).setType(TypeResultScreen.DOUBLE_BUTTON_TEXT);
                ((ResultData)obj).setLevel(LevelResultScreen.WARNING);
                ((ResultData)obj).setListener1(new FragmentActionListener(8, hostFragment));
                ResultDialogFragment resultDialogFragment = new ResultDialogFragment();
                // Assigned before show, so the data is already in place when the fragment manager
                // runs the dialog's transaction.
                resultDialogFragment.resultData = ((ResultData)obj);
                // The child fragment manager ties the dialog to this fragment's lifecycle, and the
                // tag lets the dialog be found again under that name.
                resultDialogFragment.show(hostFragment.getChildFragmentManager(), "QUESTION_DELETE_ACCOUNT");
                return;
        }
    }
}
