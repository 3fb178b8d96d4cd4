/*
 * Immutable snapshot of the authentication instructions screen: a loading flag, an optional QR
 * image, an optional manual code and an error flag. It has value-based equals, hashCode and
 * toString so a state holder can tell when the screen actually changed.
 */
package app.torviren;

import androidx.compose.ui.graphics.ImageBitmap;

import kotlin.jvm.internal.Intrinsics;

public final class AuthInstructionsUiState {

    public final boolean loading;
    public final ImageBitmap qrCode;
    public final String manualCode;
    public final boolean responseError;

    /**
     * Mask bits choose defaults over arguments: 1 gives loading false, 2 gives a null qrCode, 4
     * gives a null manualCode, 8 gives responseError false. For example, mask 6 keeps both flags
     * but drops the image and code.
     */
    public AuthInstructionsUiState(boolean loading, ImageBitmap qrCode, String str, boolean responseError, int defaultsMask) {
        loading = (defaultsMask & 1) != 0 ? false : loading;
        qrCode = (defaultsMask & 2) != 0 ? null : qrCode;
        str = (defaultsMask & 4) != 0 ? null : str;
        responseError = (defaultsMask & 8) != 0 ? false : responseError;
        this.loading = loading;
        this.qrCode = qrCode;
        this.manualCode = str;
        this.responseError = responseError;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AuthInstructionsUiState)) {
            return false;
        }
        AuthInstructionsUiState authInstructionsUiState = (AuthInstructionsUiState) obj;
        if (this.loading != authInstructionsUiState.loading) {
            return false;
        }
        // Intrinsics.areEqual is used because qrCode and manualCode may be null. Two nulls count
        // as equal.
        if (!Intrinsics.areEqual(this.qrCode, authInstructionsUiState.qrCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.manualCode, authInstructionsUiState.manualCode)) {
            return false;
        }
        if (this.responseError != authInstructionsUiState.responseError) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the usual multiply-by-31 chain over the four fields in order, with a null qrCode or
        // manualCode adding 0.
        int hash = Boolean.hashCode(this.loading) * 31;
        ImageBitmap qr = this.qrCode;
        int hashWithQr = (hash + (qr == null ? 0 : qr.hashCode())) * 31;
        String str = this.manualCode;
        return Boolean.hashCode(this.responseError) + ((hashWithQr + (str != null ? str.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        return "AuthInstructionsUiState(loading=" + this.loading + ", qrCode=" + this.qrCode + ", manualCode=" + this.manualCode + ", responseError=" + this.responseError + ")";
    }

}
