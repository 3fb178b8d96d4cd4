/*
 * Value type for the forgotten-password screen with field-by-field equality. It is held in the
 * view model's StateFlow, so an identical snapshot is not emitted again.
 */
package app.login;

import kotlin.Pair;
import app.nav.args.NavArgsHelpers;
import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable snapshot of the forgotten-password screen. error must be non-null. The initial state
 * uses a Pair with FALSE and null.
 */
public final class ForgottenPasswordState {
    public final String email;
    public final Pair error;
    public final boolean isValidEmail;
    public final boolean loading;
    public final boolean success;

    /**
     * By position, z sets isValidEmail, z2 sets loading and z3 sets success. Both email and error
     * are null-checked and throw before any field is assigned.
     */
    public ForgottenPasswordState(String email, boolean z, boolean z2, boolean z3, Pair error) {
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(error, "error");
        this.email = email;
        this.isValidEmail = z;
        this.loading = z2;
        this.success = z3;
        this.error = error;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ForgottenPasswordState)) {
            return false;
        }
        ForgottenPasswordState forgottenPasswordState = (ForgottenPasswordState) obj;
        if (!Intrinsics.areEqual(this.email, forgottenPasswordState.email)) {
            return false;
        }
        if (this.isValidEmail != forgottenPasswordState.isValidEmail) {
            return false;
        }
        if (this.loading != forgottenPasswordState.loading) {
            return false;
        }
        if (this.success != forgottenPasswordState.success) {
            return false;
        }
        // error is compared with equals, so two Pair(FALSE, null) values built separately count as
        // equal.
        return Intrinsics.areEqual(this.error, forgottenPasswordState.error);
    }

    @Override
    public final int hashCode() {
        // Starts from email's hash times 31, folds in isValidEmail, loading and success through
        // NavArgsHelpers.hashBoolean, then adds error's hash. It covers the same fields as equals.
        return this.error.hashCode() + NavArgsHelpers.hashBoolean(this.success, NavArgsHelpers.hashBoolean(this.loading, NavArgsHelpers.hashBoolean(this.isValidEmail, this.email.hashCode() * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        return "AccionaForgottenPasswordState(email=" + this.email + ", isValidEmail=" + this.isValidEmail + ", loading=" + this.loading + ", success=" + this.success + ", error=" + this.error + ")";
    }
}
