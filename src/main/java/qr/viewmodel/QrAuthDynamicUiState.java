package qr.viewmodel;

import com.google.android.gms.internal.measurement.D1_2;

import painter.Painter;

import app.nav.args.NavArgsHelpers;

import intrinsics.Intrinsics;

/**
 * State of the dynamic QR screen, holding an optional QR image painter.
 */
public final class QrAuthDynamicUiState {
    public final Painter qr;
    public final boolean loading;
    public final boolean showError;

    public QrAuthDynamicUiState(Painter painter, boolean loading, boolean showError, int mask) {
        // Mask bit 1 drops the painter, bit 2 clears loading and bit 4 clears showError.
        int qrBit = mask & 1;
        boolean showErrorValue = false;
        Painter qrValue = qrBit != 0 ? null : painter;
        loading = (mask & 2) != 0 ? false : loading;
        // showErrorValue is false by default and is taken from the argument only when bit 4 is
        // unset.
        if ((mask & 4) == 0) {
            showErrorValue = showError;
        }
        this.qr = qrValue;
        this.loading = loading;
        this.showError = showErrorValue;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QrAuthDynamicUiState)) {
            return false;
        }
        QrAuthDynamicUiState other = (QrAuthDynamicUiState) obj;
        Painter otherQr = other.qr;
        // Painters are compared with areEqual, so two null painters count as equal.
        if (!Intrinsics.areEqual(this.qr, otherQr)) {
            return false;
        }
        boolean otherLoading = other.loading;
        if (this.loading != otherLoading) {
            return false;
        }
        boolean otherShowError = other.showError;
        if (this.showError != otherShowError) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        Painter painter = this.qr;
        // A null painter hashes as 0.
        int result = (painter == null ? 0 : painter.hashCode()) * 31;
        int combined = NavArgsHelpers.hashBoolean(this.loading, result, 31);
        return Boolean.hashCode(this.showError) + combined;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("QrAuthDynamicUiState(qr=");
        sb.append(this.qr);
        sb.append(", loading=");
        sb.append(this.loading);
        sb.append(", showError=");
        return D1_2.p(sb, this.showError, ")");
    }
}
