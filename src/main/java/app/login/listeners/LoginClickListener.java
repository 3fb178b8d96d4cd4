package app.login.listeners;

import android.os.Bundle;
import android.view.View;

import app.auth.viewmodel.AccountLoginViewModel;
import app.auth.viewmodel.LoginSubmitAction;
import app.binding2.TwoInputBindingBase;
import app.common.DelayedDialog;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.zalnerix.login.R;
import directions.DirectionsCompanion;

/**
 * Runs one of two login screen handlers: kind 0 submits the login, any other kind opens password
 * recovery.
 */
public final class LoginClickListener implements View.OnClickListener {
    // Selects which of the fragment's click handlers this instance runs
    public final int kind;
    public final LoginFragment loginFragment;

    public LoginClickListener(LoginFragment loginFragment, int kind) {
        this.kind = kind;
        this.loginFragment = loginFragment;
    }

    @Override
    public final void onClick(View it) {
        int kind = this.kind;
        LoginFragment inputError = this.loginFragment;
        switch (kind) {
            case 0:
                int index = LoginFragment.DEFAULT_INDEX;
                zf.e_2.X(inputError, "this$0");
                DelayedDialog delayedDialog = inputError.progressDialog;
                if (delayedDialog != null) {
                    // The dialog is shown before the request starts; its dismissal is left to
                    // whatever observes the result.
                    delayedDialog.showDialog();
                }
                AccountLoginViewModel accountLoginViewModel = inputError.getViewModel();
                TwoInputBindingBase twoInputBindingBase = inputError.binding;
                if (twoInputBindingBase == null) {
                    zf.e_2.Y0("binding");
                    throw null;
                }
                // The second input is passed as the first argument and the first input as the
                // second; keep that order to match LoginSubmitAction.
                String lastName = String.valueOf(twoInputBindingBase.secondInput.getText());
                TwoInputBindingBase twoInputBindingBase2 = inputError.binding;
                if (twoInputBindingBase2 == null) {
                    zf.e_2.Y0("binding");
                    throw null;
                }
                String center = String.valueOf(twoInputBindingBase2.firstInput.getText());
                zf.e_2.B0(P4.a_2.t0(accountLoginViewModel), null, null, new LoginSubmitAction(accountLoginViewModel, lastName, center, null), 3);
                // The analytics event is logged as soon as the request is launched, before its
                // result is known.
                FirebaseAnalytics.getInstance(inputError.s0()).a.c(null, "Evnt_Btn_Login_Member", null, false);
                return;
            default:
                int defaultIndex = LoginFragment.DEFAULT_INDEX;
                zf.e_2.X(inputError, "this$0");
                K1.v_2 navController = inputError.navController;
                if (navController != null) {
                    DirectionsCompanion loginDirections = LoginFragmentDirections.Companion;
                    Bundle bundle = new Bundle();
                    K1.B_2 currentDestination = navController.e();
                    // The recovery screen opens only if the current destination declares the
                    // action, but the analytics event is logged either way.
                    if (currentDestination != null && currentDestination.j(R.id.action_loginFlowFragment_to_recoverPasswordFragment) != null) {
                        navController.i(R.id.action_loginFlowFragment_to_recoverPasswordFragment, bundle);
                    }
                    FirebaseAnalytics.getInstance(inputError.s0()).a.c(null, "Evnt_Btn_Recover_Password", null, false);
                    return;
                }
                zf.e_2.Y0("navController");
                throw null;
        }
    }
}
