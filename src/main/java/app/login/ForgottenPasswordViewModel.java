/*
 * Keeps the email typed on the forgotten-password screen and publishes ForgottenPasswordState
 * snapshots through a read-only StateFlow. Jobs set the email field and then call
 * updateState$default. That method recomputes validity from the field on every call, so the
 * published isValidEmail follows the latest email.
 */
package app.login;

import androidx.lifecycle.ViewModel;

import app.session2.ResetDataAccessRepository;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ForgottenPasswordViewModel extends ViewModel {
    public String email = "";
    public final MutableStateFlow state;
    public final StateFlow stateFlow;
    public final ResetDataAccessRepository resetDataAccessRepository;

    public ForgottenPasswordViewModel(ResetDataAccessRepository resetDataAccessRepository) {
        Intrinsics.checkNotNullParameter(resetDataAccessRepository, "resetDataAccessRepository");
        this.resetDataAccessRepository = resetDataAccessRepository;
        // The email is already "" from its initializer here, and the pattern cannot match it, so
        // the first state reports an invalid email.
        boolean isEmailValid = isEmailValid();
        MutableStateFlow create = StateFlowKt.MutableStateFlow(new ForgottenPasswordState("", isEmailValid, false, false, new Pair(Boolean.FALSE, null)));
        this.state = create;
        this.stateFlow = FlowKt.asStateFlow(create);
    }

    public final boolean isEmailValid() {
        String s = this.email;
        Intrinsics.checkNotNullParameter(s, "email");
        Pattern pattern = Pattern.compile("[a-zA-Z0-9._-]+@[a-zA-Z0-9-.]+[.][a-zA-Z0-9-.]{2,}");
        Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
        Matcher matcher = pattern.matcher(s);
        Intrinsics.checkNotNullExpressionValue(matcher, "matcher(...)");
        String matchResult = !matcher.find(0) ? null : matcher.group();
        String value = matchResult;
        return !(value == null || value.length() == 0);
    }

    // Each set bit of i3 makes the matching argument fall back to its default value.
    public static void updateState$default(ForgottenPasswordViewModel forgottenPasswordViewModel, boolean z, boolean z2, Pair pair, int i3) {
        if ((i3 & 1) != 0) {
            z = false;
        }
        if ((i3 & 2) != 0) {
            z2 = false;
        }
        if ((i3 & 4) != 0) {
            pair = new Pair(Boolean.FALSE, null);
        }
        // Validity is recomputed from the current email rather than taken from the caller, so the
        // state never pairs an email with a flag computed for another value.
        forgottenPasswordViewModel.state.setValue(new ForgottenPasswordState(forgottenPasswordViewModel.email, forgottenPasswordViewModel.isEmailValid(), z, z2, pair));
    }
}
