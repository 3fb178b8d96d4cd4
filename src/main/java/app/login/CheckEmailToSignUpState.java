/*
 * Immutable snapshot of the check-email step of sign-up: the typed email, whether it passed
 * validation, two error flags and a loading flag. Equality covers every field, so a
 * MutableStateFlow holding it emits only when a field actually changes. The view model and its
 * jobs build it with mask 28, which forces both error flags and loading to false.
 */
package app.login;

import app.nav.args.NavArgsHelpers;
import kotlin.jvm.internal.Intrinsics;

public final class CheckEmailToSignUpState {
    public final String email;
    public final boolean errorGeneric;
    public final boolean errorTooManyRequest;
    public final boolean isValidEmail;
    public final boolean loading;

    // Each set bit of i3 makes the matching flag fall back to false.
    public CheckEmailToSignUpState(int i3, String email, boolean z, boolean z2, boolean z3, boolean z5) {
        // Only email is null-checked, and it throws before any field is set. Bits 1 and 2 of i3
        // have no effect, so z (isValidEmail) always comes from the caller. Example: i3 = 28 = 4 +
        // 8 + 16 forces errorTooManyRequest, errorGeneric and loading to false, whatever z2, z3
        // and z5 hold.
        Intrinsics.checkNotNullParameter(email, "email");
        z2 = (i3 & 4) != 0 ? false : z2;
        z3 = (i3 & 8) != 0 ? false : z3;
        z5 = (i3 & 0x10) != 0 ? false : z5;
        this.email = email;
        this.isValidEmail = z;
        this.errorTooManyRequest = z2;
        this.errorGeneric = z3;
        this.loading = z5;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CheckEmailToSignUpState)) {
            return false;
        }
        CheckEmailToSignUpState checkEmailToSignUpState = (CheckEmailToSignUpState) obj;
        if (!Intrinsics.areEqual(this.email, checkEmailToSignUpState.email)) {
            return false;
        }
        if (this.isValidEmail != checkEmailToSignUpState.isValidEmail) {
            return false;
        }
        if (this.errorTooManyRequest != checkEmailToSignUpState.errorTooManyRequest) {
            return false;
        }
        if (this.errorGeneric != checkEmailToSignUpState.errorGeneric) {
            return false;
        }
        return this.loading == checkEmailToSignUpState.loading;
    }

    @Override
    public final int hashCode() {
        // Starts from email's hash times 31 and folds in the flags in the same order that equals
        // compares them, with loading added last.
        return Boolean.hashCode(this.loading) + NavArgsHelpers.hashBoolean(this.errorGeneric, NavArgsHelpers.hashBoolean(this.errorTooManyRequest, NavArgsHelpers.hashBoolean(this.isValidEmail, this.email.hashCode() * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AccionaCheckEmailToSignUpState(email=");
        sb.append(this.email);
        sb.append(", isValidEmail=");
        sb.append(this.isValidEmail);
        sb.append(", errorTooManyRequest=");
        sb.append(this.errorTooManyRequest);
        sb.append(", errorGeneric=");
        sb.append(this.errorGeneric);
        sb.append(", loading=");
        return sb.append(this.loading).append(")").toString();
    }
}
