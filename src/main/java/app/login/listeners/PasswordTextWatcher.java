/*
 * Watches the password and confirmation fields of a create-new-password screen in one class,
 * chosen by an int given at construction. Only onTextChanged does any work: it sets or clears a
 * field error and toggles the fragment's submit button. The click handler later runs the full
 * check again.
 */
package app.login.listeners;

import kotlin.jvm.internal.Intrinsics;

import android.text.Editable;
import android.text.TextWatcher;

import app.binding2.InputButtonBindingBase;
import com.google.android.material.textfield.TextInputLayout;
import com.zalnerix.login.R;
import com.zalnerix.login.fragment.CreateNewPasswordFragment;

public final class PasswordTextWatcher implements TextWatcher {
    // Selects which of the fragment's watchers this instance runs
    public final int kind;
    /**
     * The fragment whose binding and submit button both branches update.
     */
    public final CreateNewPasswordFragment signUpViewModel;

    public PasswordTextWatcher(CreateNewPasswordFragment createNewPasswordFragment, int kind) {
        this.kind = kind;
        this.signUpViewModel = createNewPasswordFragment;
    }

    /**
     * Edits are handled only in onTextChanged; this method and beforeTextChanged do nothing.
     */
    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        int kind = this.kind;
        CreateNewPasswordFragment createNewPasswordFragment = this.signUpViewModel;
        switch (kind) {
            case 0:
                // Only this branch rejects a null sequence.
                Intrinsics.checkNotNullParameter(charSequence, "charSequence");
                // Shows an error only while the length is 1 to 7. For example, 'abc' shows the
                // rules error and disables submit, and an empty field clears the error but leaves
                // submit as it was. 'abcdefgh' clears the error and enables submit even though it
                // has no digit.
                if (charSequence.length() <= 0 || charSequence.length() >= 8) {
                    InputButtonBindingBase inputButtonBindingBase = createNewPasswordFragment.binding;
                    if (inputButtonBindingBase != null) {
                        inputButtonBindingBase.formBinding.passwordLayout.setError(null);
                        if (charSequence.length() > 0) {
                            createNewPasswordFragment.setSubmitEnabled(true);
                            return;
                        }
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                InputButtonBindingBase inputButtonBindingBase2 = createNewPasswordFragment.binding;
                if (inputButtonBindingBase2 != null) {
                    inputButtonBindingBase2.formBinding.passwordLayout.setError(createNewPasswordFragment.getString(R.string.password_rules));
                    createNewPasswordFragment.setSubmitEnabled(false);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            default:
                // Any edit to the confirmation clears its mismatch error and enables submit,
                // without comparing it to the password.
                InputButtonBindingBase inputButtonBindingBase3 = createNewPasswordFragment.binding;
                if (inputButtonBindingBase3 != null) {
                    ((TextInputLayout) inputButtonBindingBase3.formBinding.confirmPasswordLayout).setError(null);
                    createNewPasswordFragment.setSubmitEnabled(true);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }
}
