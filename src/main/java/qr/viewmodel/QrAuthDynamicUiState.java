/*
 * Immutable screen state holding a QR image with loading and error flags, compared by value. Each
 * set bit of the constructor's mask replaces the matching argument with null or false.
 */
package qr.viewmodel;

import androidx.compose.ui.graphics.ImageBitmap;

import app.nav.args.NavArgsHelpers;

import kotlin.jvm.internal.Intrinsics;

public final class QrAuthDynamicUiState {
    public final ImageBitmap qr;
    public final boolean loading;
    public final boolean showError;

    public QrAuthDynamicUiState(ImageBitmap painter, boolean loading, boolean showError, int mask) {
        // Bit 1 drops the image, bit 2 the loading flag and bit 4 the error flag. For example,
        // mask 7 gives null, false, false whatever is passed.
        int qrBit = mask & 1;
        boolean showErrorValue = false;
        ImageBitmap qrValue = qrBit != 0 ? null : painter;
        loading = (mask & 2) != 0 ? false : loading;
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
        ImageBitmap otherQr = other.qr;
        // areEqual treats two null images as equal.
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
        ImageBitmap painter = this.qr;
        // A null image hashes as 0, and the two flags are folded in afterwards, so equal states
        // hash alike.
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
        return sb.append(this.showError).append(")").toString();
    }
}
