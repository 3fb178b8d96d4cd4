/*
 * Immutable snapshot of the authentication-code screen with five flags, compared, hashed and
 * printed by value so it can be held in a state flow and only pushed again when a flag changes.
 * The constructor takes three flags plus a defaults mask, and the last two flags are always false.
 */
package app.torviren;

import app.nav.args.NavArgsHelpers;


public final class AuthCodeUiState {

    public final boolean loading;
    public final boolean showValidateDialog;
    public final boolean responseError;
    public final boolean responseErrorCode;
    public final boolean responseErrorMessage;

    /**
     * Each mask bit forces one flag to false whatever was passed: 1 for loading, 2 for
     * showValidateDialog, 4 for responseError. Higher bits are not read. For example, mask 31
     * gives all false, and mask 25 forces only loading, so the other two keep their arguments.
     */
    public AuthCodeUiState(boolean loading, boolean showValidateDialog, boolean responseError, int defaultsMask) {
        loading = (defaultsMask & 1) != 0 ? false : loading;
        showValidateDialog = (defaultsMask & 2) != 0 ? false : showValidateDialog;
        responseError = (defaultsMask & 4) != 0 ? false : responseError;
        this.loading = loading;
        this.showValidateDialog = showValidateDialog;
        this.responseError = responseError;
        // The constructor takes no argument for these two, so every instance has responseErrorCode
        // and responseErrorMessage false.
        this.responseErrorCode = false;
        this.responseErrorMessage = false;
    }

    /**
     * Compares all five flags, including the two fixed ones, so two states are equal exactly when
     * every flag matches.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AuthCodeUiState)) {
            return false;
        }
        AuthCodeUiState authCodeUiState = (AuthCodeUiState) obj;
        if (this.loading != authCodeUiState.loading) {
            return false;
        }
        if (this.showValidateDialog != authCodeUiState.showValidateDialog) {
            return false;
        }
        if (this.responseError != authCodeUiState.responseError) {
            return false;
        }
        if (this.responseErrorCode != authCodeUiState.responseErrorCode) {
            return false;
        }
        if (this.responseErrorMessage != authCodeUiState.responseErrorMessage) {
            return false;
        }
        return true;
    }

    /**
     * Folds all five fields in declaration order, starting from loading's hash times 31 and
     * passing each result through NavArgsHelpers.hashBoolean.
     */
    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.responseErrorMessage) + NavArgsHelpers.hashBoolean(this.responseErrorCode, NavArgsHelpers.hashBoolean(this.responseError, NavArgsHelpers.hashBoolean(this.showValidateDialog, Boolean.hashCode(this.loading) * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("AuthCodeUiState(loading=");
        sb2.append(this.loading);
        sb2.append(", showValidateDialog=");
        sb2.append(this.showValidateDialog);
        sb2.append(", responseError=");
        sb2.append(this.responseError);
        sb2.append(", responseErrorCode=");
        sb2.append(this.responseErrorCode);
        sb2.append(", responseErrorMessage=");
        return sb2.append(this.responseErrorMessage).append(")").toString();
    }

}
