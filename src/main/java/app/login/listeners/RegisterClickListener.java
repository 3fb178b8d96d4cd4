/*
 * Handles two buttons of a sign-up form in one listener class, chosen by an int given at
 * construction. Kind 0 opens a country-code picker dialog and hands it a callback bound to the
 * fragment. Any other kind checks the email, the password, the selected center and the nickname in
 * turn, setting or clearing each field's error so all problems show at once. Only when all pass
 * does it hide the register button, show a progress bar and launch a registration coroutine with
 * the email and the center's public token. Two string resources, read as booleans, turn off the
 * password check and make the nickname mandatory.
 */
package app.login.listeners;

import android.view.View;

import app.binding2.CodeEntryBinding;
import app.home2.ResultCallbackDispatcher;
import app.auth.viewmodel.RegisterSubmitAction;
import app.auth.viewmodel.SignUpViewModel;
import com.zalnerix.common.entities.api.register.centers.CentersToRegisterItem;
import com.zalnerix.login.R;
import ui.fragments.CountryCodeFragment;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import androidx.lifecycle.ViewModelKt;

import app.runtime.KotlinHelpers;

import kotlin.jvm.internal.Intrinsics;

public final class RegisterClickListener implements View.OnClickListener {
    // Selects which of the fragment's click handlers this instance runs
    public final int kind;
    /**
     * The fragment that provides the binding, selected center, resources and view model; every
     * binding read throws UninitializedPropertyAccessException if the binding is unset.
     */
    public final CodeEntryFragment registerFragment;

    public RegisterClickListener(CodeEntryFragment codeEntryFragment, int kind) {
        this.kind = kind;
        this.registerFragment = codeEntryFragment;
    }

    @Override
    public final void onClick(View it) {
        int kind = this.kind;
        CodeEntryFragment registerFragment = this.registerFragment;
        // The flags start differently: nickValid is 0 and must be raised by a passing check, while
        // emailValid is 1 and is lowered by a failing one; passwordValid below is assigned on
        // every path.
        int nickValid = 0;
        int emailValid = 1;
        switch (kind) {
            case 0:
                int index = CodeEntryFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(registerFragment, "this$0");
                // The picker receives, through setOnCountrySelected, a callback built with code 6
                // and this fragment.
                ResultCallbackDispatcher onCountrySelected = new ResultCallbackDispatcher(6, registerFragment);
                CountryCodeFragment countryCodeFragment = new CountryCodeFragment();
                countryCodeFragment.setOnCountrySelected(onCountrySelected);
                // Shown on the child fragment manager under a fixed tag, which ties the dialog to
                // this fragment.
                countryCodeFragment.show(registerFragment.getChildFragmentManager(), "COUNTRY_CODE_SELECTOR");
                return;
            default:
                int defaultIndex = CodeEntryFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(registerFragment, "this$0");
                CodeEntryBinding codeEntryBinding = registerFragment.binding;
                if (codeEntryBinding != null) {
                    // Email and nickname are read once here; later steps reuse these strings,
                    // except the nickname-emptiness test, which reads the field again.
                    String email = String.valueOf(codeEntryBinding.emailInput.getText());
                    CodeEntryBinding codeEntryBinding2 = registerFragment.binding;
                    if (codeEntryBinding2 != null) {
                        String nickname = String.valueOf(codeEntryBinding2.nickInput.getText());
                        Pattern compile = Pattern.compile("[a-zA-Z0-9._-]+@[a-zA-Z0-9-.]+[.][a-zA-Z0-9-.]{2,}");
                        Intrinsics.checkNotNullExpressionValue(compile, "compile(...)");
                        String input = email;
                        Matcher matcher = compile.matcher(input);
                        Intrinsics.checkNotNullExpressionValue(matcher, "matcher(...)");
                        String phoneField = !matcher.find(0) ? null : matcher.group();
                        int passwordValid;
                        if (phoneField == null || phoneField.length() == 0) {
                            CodeEntryBinding codeEntryBinding3 = registerFragment.binding;
                            if (codeEntryBinding3 != null) {
                                codeEntryBinding3.emailLayout.setError(registerFragment.getString(R.string.invalid_email));
                                emailValid = 0;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            CodeEntryBinding codeEntryBinding4 = registerFragment.binding;
                            if (codeEntryBinding4 != null) {
                                codeEntryBinding4.emailLayout.setError(null);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        }
                        // Boolean.parseBoolean returns true only for the text true in any letter
                        // case; in that case the password check and its error are skipped
                        // entirely.
                        if (Boolean.parseBoolean(registerFragment.getString(R.string.is_dnie))) {
                            passwordValid = 1;
                        } else {
                            CodeEntryBinding codeEntryBinding5 = registerFragment.binding;
                            if (codeEntryBinding5 != null) {
                                String passwordInput = String.valueOf(codeEntryBinding5.passwordInput.getText());
                                // Same rule as the create-password screen, a digit, a letter and 8
                                // to 15 characters: 'pass1234' passes and 'password' fails.
                                if (Pattern.compile("^(?=.*[0-9])(?=.*[a-zA-Z]).{8,15}$").matcher(passwordInput).matches()) {
                                    CodeEntryBinding passwordBinding = registerFragment.binding;
                                    if (passwordBinding != null) {
                                        passwordBinding.passwordLayout.setError(null);
                                        passwordValid = 1;
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                } else {
                                    CodeEntryBinding codeEntryBinding6 = registerFragment.binding;
                                    if (codeEntryBinding6 != null) {
                                        codeEntryBinding6.passwordLayout.setError(registerFragment.getString(R.string.no_rules_password));
                                        passwordValid = 0;
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        }
                        CodeEntryBinding codeEntryBinding7 = registerFragment.binding;
                        if (codeEntryBinding7 != null) {
                            // The center error appears whenever no center has been picked; this
                            // line alone does not stop submission, the final check below does.
                            codeEntryBinding7.centerLayout.setError(registerFragment.selectedCenter != null ? null : registerFragment.getString(R.string.center_missing_error));
                            CodeEntryBinding codeEntryBinding8 = registerFragment.binding;
                            if (codeEntryBinding8 != null) {
                                // The nickname is checked when something is typed, or when the
                                // required-nick resource reads true; an empty, optional nickname
                                // counts as valid with no error.
                                if ((String.valueOf(codeEntryBinding8.nickInput.getText()).length() > 0) || Boolean.parseBoolean(registerFragment.getString(R.string.is_register_denominate_nick_required))) {
                                    // Anchored at both ends, so the whole nickname must be
                                    // letters, digits, hyphens or whitespace: 'team-2' passes and
                                    // 'team_2' fails. An empty required nickname fails because +
                                    // needs at least one character.
                                    Pattern compile2 = Pattern.compile("^[A-Za-z0-9\\-\\s]+$");
                                    Intrinsics.checkNotNullExpressionValue(compile2, "compile(...)");
                                    Matcher matcher2 = compile2.matcher(nickname);
                                    Intrinsics.checkNotNullExpressionValue(matcher2, "matcher(...)");
                                    String phoneField2 = !matcher2.find(0) ? null : matcher2.group();
                                    if (phoneField2 == null || phoneField2.length() == 0) {
                                        CodeEntryBinding codeEntryBinding9 = registerFragment.binding;
                                        if (codeEntryBinding9 != null) {
                                            // nickValid stays 0 here, which blocks submission.
                                            codeEntryBinding9.nickLayout.setError(registerFragment.getString(R.string.no_rules_nick));
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                    } else {
                                        CodeEntryBinding codeEntryBinding10 = registerFragment.binding;
                                        if (codeEntryBinding10 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        codeEntryBinding10.nickLayout.setError(null);
                                        nickValid = 1;
                                    }
                                } else {
                                    CodeEntryBinding codeEntryBinding11 = registerFragment.binding;
                                    if (codeEntryBinding11 != null) {
                                        codeEntryBinding11.nickLayout.setError(null);
                                        nickValid = 1;
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                }
                                // Every check has already run by this point, so each failing field
                                // shows its error before this single exit.
                                if (emailValid == 0 || passwordValid == 0 || nickValid == 0 || registerFragment.selectedCenter == null) {
                                    return;
                                }
                                CodeEntryBinding codeEntryBinding12 = registerFragment.binding;
                                if (codeEntryBinding12 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                // 8 is View.GONE and the 0 below is View.VISIBLE, so the progress
                                // bar replaces the button and the button cannot be tapped while it
                                // is hidden.
                                codeEntryBinding12.registerButton.setVisibility(8);
                                CodeEntryBinding codeEntryBinding13 = registerFragment.binding;
                                if (codeEntryBinding13 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                codeEntryBinding13.progressBar.setVisibility(0);
                                SignUpViewModel signUpViewModel = registerFragment.getSignUpViewModel();
                                CentersToRegisterItem centersToRegisterItem = registerFragment.selectedCenter;
                                // Re-reads the field and throws if it is null.
                                Intrinsics.checkNotNull(centersToRegisterItem);
                                String token = centersToRegisterItem.getPublicToken();
                                // A null public token throws here, before any coroutine is
                                // launched.
                                Intrinsics.checkNotNullParameter(token, "centerToken");
                                // Only the email and the center token are passed; the password and
                                // nickname checked above are not sent by this call.
                                KotlinHelpers.launch(ViewModelKt.getViewModelScope(signUpViewModel), null, null, new RegisterSubmitAction(signUpViewModel, email, token, null), 3);
                                return;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }
}
