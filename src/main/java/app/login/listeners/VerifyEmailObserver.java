/*
 * Observes boolean results from the email-verification flow in two roles, picked at construction.
 * Role 0 first dismisses the waiting dialog that VerifyEmailDialogListener role 0 shows. It then
 * opens a success result dialog whose callbacks are a role-1 VerifyEmailDialogListener, or an
 * error dialog whose only callback is a role-0 listener that runs the confirmation again. Any
 * other role shows a short toast whose text depends on the boolean.
 */
package app.login.listeners;

import android.widget.Toast;

import com.zalnerix.common.entities.uimodel.commons.LevelResultScreen;
import com.zalnerix.common.entities.uimodel.commons.ResultData;
import com.zalnerix.common.entities.uimodel.commons.TypeResultScreen;
import com.zalnerix.login.fragment.VerifyEmailFragment;

import androidx.lifecycle.Observer;

import app.common.DelayedDialog;
import app.training.views.ResultDialogFragment;

public final class VerifyEmailObserver implements Observer {
    public final int type;
    public final VerifyEmailFragment fragment;

    public VerifyEmailObserver(VerifyEmailFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0: {
                // Unboxing: a null emission throws NullPointerException.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                DelayedDialog delayedDialog = this.fragment.pagerAdapter;
                // The waiting dialog is dismissed before either result dialog opens, and it is
                // skipped when null.
                if (delayedDialog != null) {
                    delayedDialog.dismissDialog();
                }
                if (booleanValue) {
                    VerifyEmailFragment verifyEmailFragment = this.fragment;
                    VerifyEmailDialogListener verifyEmailDialogListener = new VerifyEmailDialogListener(verifyEmailFragment, 1);
                    // The same role-1 listener fills both callback slots, so either action of the
                    // success dialog takes the navigate-and-finish path.
                    ResultData resultData = new ResultData(verifyEmailFragment.getString(2131953169), verifyEmailFragment.getString(2131953579), verifyEmailFragment.getString(2131953580), verifyEmailFragment.getString(2131953581), null, verifyEmailFragment.getString(2131951729), null, null, null, null, null, null, null, null, null, false, TypeResultScreen.DOUBLE_TEXT, LevelResultScreen.SUCCESS, verifyEmailDialogListener, verifyEmailDialogListener, null, null, null, 7405520, null);
                    ResultDialogFragment resultDialogFragment = new ResultDialogFragment();
                    resultDialogFragment.resultData = resultData;
                    // Different tags keep the success and error dialogs separately findable in the
                    // fragment manager.
                    resultDialogFragment.show(verifyEmailFragment.getParentFragmentManager(), "VERIFY_EMAIL_DIALOG");
                    return;
                } else {
                    VerifyEmailFragment verifyEmailFragment2 = this.fragment;
                    // The first callback slot is left null, and only the second gets a role-0
                    // listener, so this dialog's action starts the confirmation again.
                    ResultData resultData2 = new ResultData(verifyEmailFragment2.getString(2131953140), verifyEmailFragment2.getString(2131953113), verifyEmailFragment2.getString(2131953114), verifyEmailFragment2.getString(2131953115), null, verifyEmailFragment2.getString(2131951776), null, null, null, null, null, null, null, null, null, false, TypeResultScreen.DOUBLE_TEXT, LevelResultScreen.ERROR, null, new VerifyEmailDialogListener(verifyEmailFragment2, 0), null, null, null, 7667664, null);
                    ResultDialogFragment resultDialogFragment2 = new ResultDialogFragment();
                    resultDialogFragment2.resultData = resultData2;
                    resultDialogFragment2.show(verifyEmailFragment2.getParentFragmentManager(), "VERIFY_EMAIL_ERROR_DIALOG");
                    return;
                }
            }
            default: {
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                // The boolean picks between two string resources; a duration of 0 is
                // Toast.LENGTH_SHORT.
                Toast.makeText(this.fragment.requireContext(), booleanValue2 ? 2131952718 : 2131952813, 0).show();
                return;
            }
        }
    }
}
