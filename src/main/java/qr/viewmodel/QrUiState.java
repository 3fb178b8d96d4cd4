/*
 * Immutable state for the access-control request with loading, success and error flags, compared
 * by value. Each set mask bit forces its flag to false: bit 1 for loading, bit 2 for
 * successRequest and bit 4 for showError.
 */
package qr.viewmodel;

import app.nav.args.NavArgsHelpers;

public final class QrUiState {
    public final boolean loading;
    public final boolean successRequest;
    public final boolean showError;

    public QrUiState(boolean loading, boolean successRequest, boolean showError, int mask) {
        // For example, mask 7 gives all flags false, and mask 4, as ResetQrAuthStateJob passes it,
        // clears showError and keeps the other two arguments.
        boolean loadingValue = (mask & 1) != 0 ? false : loading;
        boolean showErrorValue = false;
        boolean successRequestValue = (mask & 2) != 0 ? false : successRequest;
        if ((mask & 4) == 0) {
            showErrorValue = showError;
        }
        this.loading = loadingValue;
        this.successRequest = successRequestValue;
        this.showError = showErrorValue;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QrUiState)) {
            return false;
        }
        QrUiState other = (QrUiState) obj;
        boolean otherLoading = other.loading;
        if (this.loading != otherLoading) {
            return false;
        }
        boolean otherSuccessRequest = other.successRequest;
        if (this.successRequest != otherSuccessRequest) {
            return false;
        }
        boolean otherShowError = other.showError;
        if (this.showError != otherShowError) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // loading is weighted by 31, then successRequest and showError are folded in, in the same
        // order that equals compares them.
        int result = Boolean.hashCode(this.loading) * 31;
        int combined = NavArgsHelpers.hashBoolean(this.successRequest, result, 31);
        return Boolean.hashCode(this.showError) + combined;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("QrUiState(loading=");
        sb.append(this.loading);
        sb.append(", successRequest=");
        sb.append(this.successRequest);
        sb.append(", showError=");
        return sb.append(this.showError).append(")").toString();
    }
}
