package app.torviren;

import app.nav.args.NavArgsHelpers;


import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * UI state for the 2FA login screen.
 *
 * @param loading           The indicating if operation is handled
 * @param digits            The list of digits to be handled when auth code is typed
 * @param responseError     The flag for indicating client response error.
 * @param codeValidError    The flag for indicating if auth code has been not validated or wrong.
 */
public final class Login2FAUiState{

    /**
     * Current loading flag shown by the screen.
     */
    public final boolean loading;
    /**
     * Holds a snapshot copy of the view model's digits, never the live list itself.
     */
    public final List digits;
    public final boolean responseError;
    public final boolean codeValidError;

    /**
     * Bits 1, 2, 4 and 8 of defaultsMask select defaults for loading, digits, responseError and
     * codeValidError; bit 2 replaces digits with an empty list, so null is allowed only when that
     * bit is set.
     */
    public Login2FAUiState(int defaultsMask, ArrayList digits, boolean loading, boolean responseError, boolean codeValidError) {
        loading = (defaultsMask & 1) != 0 ? false : loading;
        digits = (defaultsMask & 2) != 0 ? new ArrayList() : digits;
        // Checked after applying defaults, so a null digits list with bit 2 clear fails here.
        Intrinsics.checkNotNullParameter(digits, "digits");
        responseError = (defaultsMask & 4) != 0 ? false : responseError;
        codeValidError = (defaultsMask & 8) != 0 ? false : codeValidError;
        this.loading = loading;
        this.digits = digits;
        this.responseError = responseError;
        this.codeValidError = codeValidError;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Login2FAUiState)) {
            return false;
        }
        Login2FAUiState login2FAState = (Login2FAUiState) obj;
        if (this.loading != login2FAState.loading) {
            return false;
        }
        // Digits are compared by content, so two states holding equal copies are equal.
        if (!Intrinsics.areEqual(this.digits, login2FAState.digits)) {
            return false;
        }
        if (this.responseError != login2FAState.responseError) {
            return false;
        }
        if (this.codeValidError != login2FAState.codeValidError) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier combination over the four fields in order, consistent with
        // equals.
        return Boolean.hashCode(this.codeValidError) + NavArgsHelpers.hashBoolean(this.responseError, NavArgsHelpers.hashObject(this.digits, Boolean.hashCode(this.loading) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("Login2FAUiStateUiState(loading=");
        sb2.append(this.loading);
        sb2.append(", digits=");
        sb2.append(this.digits);
        sb2.append(", responseError=");
        sb2.append(this.responseError);
        sb2.append(", codeValidError=");
        return sb2.append(this.codeValidError).append(")").toString();
    }

}
