/*
 * Immutable state of the QR scan screen with navigation, loading and error flags, compared by
 * value. Each set mask bit forces its flag to false: bit 1 for onNavToQrActionScreen, bit 2 for
 * loading and bit 4 for showError.
 */
package qr.viewmodel;

import app.nav.args.NavArgsHelpers;

public final class QrReadUiState {
    public final boolean onNavToQrActionScreen;
    public final boolean loading;
    public final boolean showError;

    public QrReadUiState(boolean onNavToQrActionScreen, boolean loading, boolean showError, int mask) {
        // For example, ParseQrCodeJob passes (true, false, false, 6), which keeps only navigation
        // true, while mask 3 with showError true keeps only the error.
        onNavToQrActionScreen = (mask & 1) != 0 ? false : onNavToQrActionScreen;
        loading = (mask & 2) != 0 ? false : loading;
        showError = (mask & 4) != 0 ? false : showError;
        this.onNavToQrActionScreen = onNavToQrActionScreen;
        this.loading = loading;
        this.showError = showError;
    }

    /**
     * All three flags must match for two states to be equal, so a state flow skips a new value
     * that equals the current one.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QrReadUiState)) {
            return false;
        }
        QrReadUiState qRReadUiState = (QrReadUiState) obj;
        boolean otherOnNav = qRReadUiState.onNavToQrActionScreen;
        if (this.onNavToQrActionScreen != otherOnNav) {
            return false;
        }
        boolean otherLoading = qRReadUiState.loading;
        if (this.loading != otherLoading) {
            return false;
        }
        boolean otherShowError = qRReadUiState.showError;
        if (this.showError != otherShowError) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The first flag is weighted by 31 before the other two are folded in, matching the fields
        // equals compares.
        int result = Boolean.hashCode(this.onNavToQrActionScreen) * 31;
        int combined = NavArgsHelpers.hashBoolean(this.loading, result, 31);
        return Boolean.hashCode(this.showError) + combined;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("QrReadUiState(onNavToQrActionScreen=");
        sb.append(this.onNavToQrActionScreen);
        sb.append(", loading=");
        sb.append(this.loading);
        sb.append(", showError=");
        return sb.append(this.showError).append(")").toString();
    }
}
