/*
 * An immutable holder that pairs the flexibility-test data with its chart. It is compared, hashed
 * and printed over both fields in the manner of a Kotlin data class.
 */
package app.healthtest2;

import com.zalnerix.common.entities.api.healthtest.flexibility.FlexibilityTestData;

import chart.WeighingChartData;

public final class FlexibilityTestCompleteData {
    public final FlexibilityTestData flexibilityTestData;
    public final WeighingChartData lineChartData;

    public FlexibilityTestCompleteData(FlexibilityTestData flexibilityTestData2, WeighingChartData lineChartData2) {
        // Both fields are null-checked at construction, so the later methods can dereference them
        // freely.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(flexibilityTestData2, "flexibilityTestData");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lineChartData2, "lineChartData");
        this.flexibilityTestData = flexibilityTestData2;
        this.lineChartData = lineChartData2;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FlexibilityTestCompleteData)) {
            return false;
        }
        FlexibilityTestCompleteData flexibilityTestCompleteData = (FlexibilityTestCompleteData) obj;
        FlexibilityTestData flexibilityTestData2 = flexibilityTestCompleteData.flexibilityTestData;
        // The data is compared first and the chart second, and the method returns false on the
        // first mismatch; both comparisons use the fields' own equals through the null-safe
        // areEqual.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.flexibilityTestData, flexibilityTestData2)) {
            return false;
        }
        WeighingChartData weighingChartData = flexibilityTestCompleteData.lineChartData;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.lineChartData, weighingChartData);
    }

    public int hashCode() {
        // Combines the data's hash times 31 with the chart's hash, so two objects with equal
        // fields always get equal hashes.
        return this.lineChartData.hashCode() + (this.flexibilityTestData.hashCode() * 31);
    }

    public String toString() {
        return "FlexibilityTestCompleteData(flexibilityTestData=" + this.flexibilityTestData + ", lineChartData=" + this.lineChartData + ")";
    }
}
