/*
 * Immutable state for the timed QR screen: an optional image, loading and error flags, and a time
 * value, compared by value. Unlike the other states it takes no mask, so every argument is stored
 * as given.
 */
package qr.viewmodel;

import androidx.compose.ui.graphics.ImageBitmap;

import app.nav.args.NavArgsHelpers;

import kotlin.jvm.internal.Intrinsics;

public final class QrWithTimeOfLifeUiState {
    public final ImageBitmap qr;
    public final boolean loading;
    public final boolean showError;
    public final long time;

    public QrWithTimeOfLifeUiState(ImageBitmap painter, boolean loading, boolean showError, long time) {
        this.qr = painter;
        this.loading = loading;
        this.showError = showError;
        this.time = time;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QrWithTimeOfLifeUiState)) {
            return false;
        }
        QrWithTimeOfLifeUiState other = (QrWithTimeOfLifeUiState) obj;
        ImageBitmap otherQr = other.qr;
        // areEqual is null-safe, so two states without an image can be equal.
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
        // States that differ only in time are unequal, so each new time passes through a state
        // flow as a new value.
        return this.time == other.time;
    }

    public final int hashCode() {
        ImageBitmap painter = this.qr;
        int result = (painter == null ? 0 : painter.hashCode()) * 31;
        int withLoading = NavArgsHelpers.hashBoolean(this.loading, result, 31);
        int withShowError = NavArgsHelpers.hashBoolean(this.showError, withLoading, 31);
        // Long.hashCode folds the high 32 bits into the low ones, so a time of 30000 adds 30000
        // and a time of 0 adds nothing.
        return Long.hashCode(this.time) + withShowError;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("QrWithTimeOfLifeUiState(qr=");
        sb.append(this.qr);
        sb.append(", loading=");
        sb.append(this.loading);
        sb.append(", showError=");
        sb.append(this.showError);
        sb.append(", time=");
        sb.append(this.time);
        sb.append(")");
        return sb.toString();
    }
}
