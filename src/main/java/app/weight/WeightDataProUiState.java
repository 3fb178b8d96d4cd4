/*
 * Immutable UI state for the pro weight screen, holding two lists, health data and health status,
 * with value equality over both. The constructor rejects null for either list, which is why
 * hashCode can call hashCode on them without a null check.
 */
package app.weight;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class WeightDataProUiState {

    public final List healthData;
    public final List healthStatus;

    public WeightDataProUiState(List healthData, List healthStatus) {
        Intrinsics.checkNotNullParameter(healthData, "healthData");
        Intrinsics.checkNotNullParameter(healthStatus, "healthStatus");

        this.healthData = healthData;
        this.healthStatus = healthStatus;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WeightDataProUiState)) {
            return false;
        }

        WeightDataProUiState that = (WeightDataProUiState) other;

        // Compare healthData lists
        List thisHealthData = this.healthData;
        List thatHealthData = that.healthData;
        // Lists compare element by element, so equal contents in a different order are not equal.
        boolean healthDataEqual = Intrinsics.areEqual(thisHealthData, thatHealthData);
        if (!healthDataEqual) {
            return false;
        }

        // Compare healthStatus lists
        List thisHealthStatus = this.healthStatus;
        List thatHealthStatus = that.healthStatus;
        boolean healthStatusEqual = Intrinsics.areEqual(thisHealthStatus, thatHealthStatus);
        if (!healthStatusEqual) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // For example, list hashes 1 and 2 give 1 * 31 + 2 = 33; two states with equal lists in
        // the same order always hash the same.
        int healthDataHash = this.healthData.hashCode();
        int result = healthDataHash * 31;

        int healthStatusHash = this.healthStatus.hashCode();
        result = result + healthStatusHash;

        return result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("WeightDataProUiState(healthData=");
        sb.append(this.healthData);
        sb.append(", healthStatus=");
        sb.append(this.healthStatus);
        sb.append(")");
        return sb.toString();
    }
}
