/*
 * Immutable screen state holding a loading flag, a data list and an error flag, with value-based
 * equality so two states with equal fields compare equal.
 */
package app.notifications.sync;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class ScreenState {
    public final ArrayList data;
    public final boolean loading, showError;

    /**
     * Each set bit of mask replaces one argument with its default: bit 1 gives loading false, bit
     * 2 a new empty list, bit 4 showError false; mask 6 keeps only the given loading value.
     */
    public ScreenState(boolean loading, ArrayList data, boolean showError, int mask) {
        if ((mask & 1) != 0) {
            loading = false;
        }
        if ((mask & 2) != 0) {
            data = new ArrayList();
        }
        // Runs after the default is applied, so null data throws unless bit 2 is set.
        Intrinsics.checkNotNullParameter(data, "data");
        if ((mask & 4) != 0) {
            showError = false;
        }
        this.loading = loading;
        this.data = data;
        this.showError = showError;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScreenState)) {
            return false;
        }
        ScreenState screenState = (ScreenState) obj;
        if (this.loading != screenState.loading) {
            return false;
        }
        if (!Intrinsics.areEqual(this.data, screenState.data)) {
            return false;
        }
        return this.showError == screenState.showError;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.showError) + (Boolean.hashCode(this.loading) * 31 + this.data.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        return new StringBuilder("NotificationHistoryUiState(loading=").append(this.loading).append(", data=").append(this.data).append(", showError=").append(this.showError).append(")").toString();
    }
}
