/*
 * Immutable screen state for the current weight: a loading flag and the loaded data, compared by
 * value.
 */
package app.weight;

import com.zalnerix.common.entities.api.home.CurrentWeightData;

public final class LastWeightUiState {
    public final boolean loading;
    public final CurrentWeightData currentWeightData;

    /**
     * Bit 1 of i replaces z with false and bit 2 replaces currentWeightData with null; for example
     * i = 3 gives (false, null) whatever is passed, while i = 0 keeps both arguments.
     */
    public LastWeightUiState(boolean z, CurrentWeightData currentWeightData, int i) {
        z = (i & 1) != 0 ? false : z;
        currentWeightData = (i & 2) != 0 ? null : currentWeightData;

        this.loading = z;
        this.currentWeightData = currentWeightData;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof LastWeightUiState)) return false;
        LastWeightUiState other = (LastWeightUiState) obj;
        if (this.loading != other.loading) return false;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.currentWeightData, other.currentWeightData);
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the loading hash plus the data's hash, counting null data as 0,
        // which keeps it consistent with equals.
        int ab = Boolean.hashCode(this.loading) * 31;
        CurrentWeightData currentWeightData = this.currentWeightData;
        return ab + (currentWeightData == null ? 0 : currentWeightData.hashCode());
    }

    @Override
    public final String toString() {
        return "LastWeightUiState(loading=" + this.loading + ", currentWeightData=" + this.currentWeightData + ")";
    }
}
