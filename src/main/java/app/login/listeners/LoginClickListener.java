/*
 * Handles two buttons of a login screen in one listener class, chosen by an int given at
 * construction. Kind 0 submits the two entered fields to the view model, and any other kind opens
 * password recovery. Both branches log a Firebase Analytics event and read fragment properties
 * that must already be set.
 */
package app.login.listeners;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelKt;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import app.login.PostLoginViewModel;
import app.auth.viewmodel.LoginSubmitAction;
import app.binding2.TwoInputBindingBase;
import app.common.DelayedDialog;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.zalnerix.login.R;
import kotlin.jvm.internal.Intrinsics;
import app.runtime.KotlinHelpers;

public final class LoginClickListener implements View.OnClickListener {
    // Selects which of the fragment's click handlers this instance runs
    public final int kind;
    /**
     * Supplies the binding, progress dialog, view model, navController and context to both
     * branches.
     */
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
                Intrinsics.checkNotNullParameter(inputError, "this$0");
                DelayedDialog delayedDialog = inputError.progressDialog;
                if (delayedDialog != null) {
                    // Shown before the coroutine starts; a missing dialog is skipped.
                    delayedDialog.showDialog();
                }
                PostLoginViewModel accountLoginViewModel = inputError.getViewModel();
                TwoInputBindingBase twoInputBindingBase = inputError.binding;
                if (twoInputBindingBase == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Field text goes through String.valueOf, so a null Editable becomes the
                // four-letter string null, not a null reference.
                String lastName = String.valueOf(twoInputBindingBase.topInput.getText());
                TwoInputBindingBase twoInputBindingBase2 = inputError.binding;
                if (twoInputBindingBase2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String center = String.valueOf(twoInputBindingBase2.bottomInput.getText());
                // Launches LoginSubmitAction in the view model's scope with both strings; nothing
                // is validated here, so empty fields are submitted as empty strings.
                KotlinHelpers.launch(ViewModelKt.getViewModelScope(accountLoginViewModel), null, null, new LoginSubmitAction(accountLoginViewModel, lastName, center, null), 3);
                // Logged right after the launch, so the event counts taps, not successful logins.
                FirebaseAnalytics.getInstance(inputError.requireContext()).logEvent("Evnt_Btn_Login_Member", null);
                return;
            default:
                int defaultIndex = LoginFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(inputError, "this$0");
                NavController navController = inputError.navController;
                if (navController != null) {
                    Bundle bundle = new Bundle();
                    NavDestination currentDestination = navController.getCurrentDestination();
                    // Navigates only when the current destination defines the recovery action,
                    // because navigate would throw for an unknown action.
                    if (currentDestination != null && currentDestination.getAction(R.id.action_loginFlowFragment_to_recoverPasswordFragment) != null) {
                        navController.navigate(R.id.action_loginFlowFragment_to_recoverPasswordFragment, bundle);
                    }
                    // The event is logged even when navigation was skipped.
                    FirebaseAnalytics.getInstance(inputError.requireContext()).logEvent("Evnt_Btn_Recover_Password", null);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("navController");
                throw null;
        }
    }
}
