package app.login;

import androidx.lifecycle.ViewModel;

import app.base.Pair2;
import app.flow.BookingEventChannel;
import app.flow.MutableStateFactory;
import app.flow.ReadOnlyStateFlow;
import app.runtime.RuntimeSupport;
import app.session2.ResetDataAccessRepository;
import app.util.RegexMatchResult;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Holds the email and publishes ForgottenPasswordState. Validity is recomputed from the field on
 * each update.
 */
public final class ForgottenPasswordViewModel extends ViewModel {
    public String email = "";
    public final BookingEventChannel state;
    public final ReadOnlyStateFlow stateFlow;
    public final ResetDataAccessRepository resetDataAccessRepository;

    public ForgottenPasswordViewModel(ResetDataAccessRepository resetDataAccessRepository) {
        RuntimeSupport.checkNotNullParameter(resetDataAccessRepository, "resetDataAccessRepository");
        this.resetDataAccessRepository = resetDataAccessRepository;
        // email is "" here, so the starting validity is whatever the pattern gives for an empty
        // string, which is false.
        boolean isEmailValid = isEmailValid();
        BookingEventChannel create = MutableStateFactory.create(new ForgottenPasswordState("", isEmailValid, false, false, new Pair2(Boolean.FALSE, null)));
        this.state = create;
        this.stateFlow = new ReadOnlyStateFlow(create);
    }

    public final boolean isEmailValid() {
        String s = this.email;
        RuntimeSupport.checkNotNullParameter(s, "email");
        Pattern pattern = Pattern.compile("[a-zA-Z0-9._-]+@[a-zA-Z0-9-.]+[.][a-zA-Z0-9-.]{2,}");
        RuntimeSupport.checkNotNullExpressionValue(pattern, "compile(...)");
        Matcher matcher = pattern.matcher(s);
        RuntimeSupport.checkNotNullExpressionValue(matcher, "matcher(...)");
        RegexMatchResult matchResult = !matcher.find(0) ? null : new RegexMatchResult(matcher, s);
        String value = matchResult != null ? matchResult.getValue() : null;
        // A null or empty match means invalid.
        return !(value == null || value.length() == 0);
    }

    // Each set bit of i3 makes the matching argument fall back to its default value.
    public static void updateState$default(ForgottenPasswordViewModel forgottenPasswordViewModel, boolean z, boolean z2, Pair2 pair, int i3) {
        if ((i3 & 1) != 0) {
            z = false;
        }
        if ((i3 & 2) != 0) {
            z2 = false;
        }
        if ((i3 & 4) != 0) {
            pair = new Pair2(Boolean.FALSE, null);
        }
        // Validity always comes from the current email field, never from a caller.
        forgottenPasswordViewModel.state.setValue(new ForgottenPasswordState(forgottenPasswordViewModel.email, forgottenPasswordViewModel.isEmailValid(), z, z2, pair));
    }
}
