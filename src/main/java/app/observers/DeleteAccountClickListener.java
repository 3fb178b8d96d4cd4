package app.observers;

import app.training.views.ResultDialogFragment;

import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.fragment.app.Fragment;

import app.ui.callbacks.FragmentActionListener;
import com.zalnerix.common.entities.uimodel.commons.LevelResultScreen;
import com.zalnerix.common.entities.uimodel.commons.ResultData;
import com.zalnerix.common.entities.uimodel.commons.TypeResultScreen;
import com.zalnerix.settings.ui.DeleteAccountSettingsFragment;

/**
 * The actionId picks the behaviour, where 0 navigates back and any other value opens a
 * confirmation dialog for deleting the account.
 */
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
        Fragment hostFragment = fragment;
        switch(action) {
            case 0:
                classInit = DeleteAccountSettingsFragment.$r8$clinit;
                zf.e_2.X(hostFragment, "this$0");
                ComponentActivity activity = hostFragment.H();
                // If the fragment is detached or the activity has no back dispatcher, nothing
                // happens.
                if (activity != null && (obj = activity.F) != null) {
                    ((OnBackPressedDispatcher) obj).c();
                    return;
                }
                return;
            default:
                classInit = DeleteAccountSettingsFragment.$r8$clinit;
                zf.e_2.X(hostFragment, "this$0");
                classInit = ResultDialogFragment.$r8$clinit;
                // The final two arguments, the bit mask and the trailing null, make every earlier
                // argument take its default value; the setters below then fill in the fields this
                // dialog needs.
                obj = new ResultData(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, null, null, null, null, null, null, null, 8388607, null);
                ((ResultData)obj).setTitle(hostFragment.O(2131953614));
                ((ResultData)obj).setSubtitle(hostFragment.O(2131951708));
                ((ResultData)obj).setText1(hostFragment.O(2131952671));
                ((ResultData)obj).setTextButton1(hostFragment.O(2131951785));
                ((ResultData)obj).setTextButton2(hostFragment.O(2131951730));
                ((ResultData)obj).setType(TypeResultScreen.DOUBLE_BUTTON_TEXT);
                ((ResultData)obj).setLevel(LevelResultScreen.WARNING);
                ((ResultData)obj).setListener1(new FragmentActionListener(8, hostFragment));
                ResultDialogFragment resultDialogFragment = new ResultDialogFragment();
                // The result data must be assigned before showing, since the dialog reads it when
                // it builds its view.
                resultDialogFragment.resultData = ((ResultData)obj);
                // The dialog is shown on the child fragment manager under this tag, which lets the
                // same dialog be found again by tag.
                resultDialogFragment.C0(hostFragment.I(), "QUESTION_DELETE_ACCOUNT");
                return;
        }
    }
}
