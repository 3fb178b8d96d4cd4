/*
 * An immutable pair of the Cooper-test data and the chart built from it, with value equality over
 * both fields in the style of a Kotlin data class.
 */
package app.healthtest2;

import com.zalnerix.common.entities.api.healthtest.cooperTest.CooperTestData;

import chart.WeighingChartData;

public final class CooperTestCompleteData {
    public final CooperTestData cooperTestData;
    public final WeighingChartData lineChartData;

    public CooperTestCompleteData(CooperTestData cooperTestData2, WeighingChartData lineChartData2) {
        // Null is rejected here, so equals, hashCode and toString can use both fields without null
        // checks.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cooperTestData2, "cooperTestData");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lineChartData2, "lineChartData");
        this.cooperTestData = cooperTestData2;
        this.lineChartData = lineChartData2;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CooperTestCompleteData)) {
            return false;
        }
        CooperTestCompleteData cooperTestCompleteData = (CooperTestCompleteData) obj;
        CooperTestData cooperTestData2 = cooperTestCompleteData.cooperTestData;
        // Intrinsics.areEqual is a null-safe equals, so the comparison rests on how CooperTestData
        // and WeighingChartData define equals.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.cooperTestData, cooperTestData2)) {
            return false;
        }
        WeighingChartData weighingChartData = cooperTestCompleteData.lineChartData;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.lineChartData, weighingChartData);
    }

    public int hashCode() {
        // The data's hash times 31 plus the chart's hash. Equal objects hash equal only as long as
        // both field types keep equals and hashCode consistent.
        return this.lineChartData.hashCode() + (this.cooperTestData.hashCode() * 31);
    }

    public String toString() {
        return "CooperTestCompleteData(cooperTestData=" + this.cooperTestData + ", lineChartData=" + this.lineChartData + ")";
    }
}
