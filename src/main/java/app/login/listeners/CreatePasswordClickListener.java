/*
 * Handles two buttons of a create-new-password screen in one listener class, the branch chosen by
 * an int passed at construction. Kind 0 goes back through the activity's back dispatcher. Any
 * other kind checks the password against the rules and then against the confirmation field; only
 * then does it show the fragment's progress dialog and start a submit coroutine in the view
 * model's scope. Every step reads the fragment's binding afresh, so clicks must only arrive while
 * that binding is set; otherwise a Kotlin UninitializedPropertyAccessException is thrown.
 */
package app.login.listeners;

import kotlin.jvm.internal.Intrinsics;
import app.runtime.KotlinHelpers;
import androidx.lifecycle.ViewModelKt;

import android.view.View;

import app.auth.viewmodel.ChangePasswordViewModel;
import app.auth.viewmodel.CreatePasswordSubmitAction;
import app.binding2.InputButtonBindingBase;
import app.common.DelayedDialog;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zalnerix.login.R;
import com.zalnerix.login.fragment.CreateNewPasswordFragment;

import java.util.regex.Pattern;

public final class CreatePasswordClickListener implements View.OnClickListener {
    // Selects which of the fragment's click handlers this instance runs
    public final int kind;
    /**
     * The fragment whose activity, binding, dialog and view model both branches use, held for the
     * listener's lifetime.
     */
    public final CreateNewPasswordFragment signUpViewModel;

    public CreatePasswordClickListener(CreateNewPasswordFragment createNewPasswordFragment, int kind) {
        this.kind = kind;
        this.signUpViewModel = createNewPasswordFragment;
    }

    @Override
    public final void onClick(View it) {
        int kind = this.kind;
        CreateNewPasswordFragment context = this.signUpViewModel;
        // Only 0 is special; every other value, negative ones included, runs the submit branch.
        switch (kind) {
            case 0:
                int step = CreateNewPasswordFragment.INITIAL_STEP;
                Intrinsics.checkNotNullParameter(context, "this$0");
                androidx.activity.ComponentActivity activity = context.getActivity();
                // With no activity attached, or no dispatcher, the click does nothing.
                if (activity != null) {
                    androidx.activity.OnBackPressedDispatcher backDispatcher = activity.getOnBackPressedDispatcher();
                    if (backDispatcher != null) {
                        backDispatcher.onBackPressed();
                        return;
                    }
                    return;
                }
                return;
            default:
                int initialStep = CreateNewPasswordFragment.INITIAL_STEP;
                Intrinsics.checkNotNullParameter(context, "this$0");
                InputButtonBindingBase inputButtonBindingBase = context.binding;
                if (inputButtonBindingBase == null) {
                    // This helper always throws, so the throw null after it is never reached and
                    // only ends the branch for Java's flow rules.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String firstInputText = String.valueOf(inputButtonBindingBase.formBinding.passwordInput.getText());
                // Needs at least one digit, at least one ASCII letter and 8 to 15 characters in
                // total: 'abc12345' passes, 'abcdefgh' fails for lack of a digit, and 'abc1234' is
                // one character short.
                if (Pattern.compile("^(?=.*[0-9])(?=.*[a-zA-Z]).{8,15}$").matcher(firstInputText).matches()) {
                    InputButtonBindingBase inputButtonBindingBase2 = context.binding;
                    if (inputButtonBindingBase2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    String secondInputText = String.valueOf(inputButtonBindingBase2.formBinding.passwordInput.getText());
                    InputButtonBindingBase inputButtonBindingBase3 = context.binding;
                    if (inputButtonBindingBase3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Compares the same password text, read again, with the confirmation field; an
                    // empty pair would be equal, but the regex above has already ruled out empty
                    // input.
                    if (Intrinsics.areEqual(secondInputText, String.valueOf(((TextInputEditText) inputButtonBindingBase3.formBinding.confirmPasswordInput).getText()))) {
                        InputButtonBindingBase inputButtonBindingBase4 = context.binding;
                        if (inputButtonBindingBase4 != null) {
                            ((TextInputLayout) inputButtonBindingBase4.formBinding.confirmPasswordLayout).setError(null);
                            DelayedDialog delayedDialog = context.pagerAdapter;
                            // The progress dialog may be absent; submission still goes ahead
                            // without it.
                            if (delayedDialog != null) {
                                delayedDialog.showDialog();
                            }
                            ChangePasswordViewModel viewModel = context.getViewModel();
                            InputButtonBindingBase inputButtonBindingBase5 = context.binding;
                            if (inputButtonBindingBase5 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            String newPassword = String.valueOf(inputButtonBindingBase5.formBinding.passwordInput.getText());
                            // Throws NullPointerException here if getViewModel returned null,
                            // before any coroutine is built around it.
                            viewModel.getClass();
                            // Starts CreatePasswordSubmitAction in the view model's scope with the
                            // new password, so it keeps running after the click returns and is
                            // cancelled when the view model is cleared.
                            KotlinHelpers.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new CreatePasswordSubmitAction(viewModel, newPassword, null), 3);
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    InputButtonBindingBase inputButtonBindingBase6 = context.binding;
                    if (inputButtonBindingBase6 != null) {
                        ((TextInputLayout) inputButtonBindingBase6.formBinding.confirmPasswordLayout).setError(context.getString(R.string.password_fields_must_match));
                        context.setSubmitEnabled(false);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                InputButtonBindingBase inputButtonBindingBase7 = context.binding;
                if (inputButtonBindingBase7 != null) {
                    // When the rules fail, the error goes on the password layout instead and the
                    // confirmation is never compared.
                    inputButtonBindingBase7.formBinding.passwordLayout.setError(context.getString(R.string.password_rules));
                    context.setSubmitEnabled(false);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }
}
