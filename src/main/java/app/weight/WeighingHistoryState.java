/*
 * An immutable pairing of the chart data and the history list shown for weighings, with
 * value-based equals, hashCode and toString over both fields. Either field may be null: equals
 * treats two nulls as equal, and hashCode uses 0 for a null field.
 */
package app.weight;

import chart.WeighingChartData;

import java.util.List;

public final class WeighingHistoryState {

    public final WeighingChartData chartData;
    public final List weighingHistoryList;

    public WeighingHistoryState(WeighingChartData chartData, List weighingHistoryList) {
        this.chartData = chartData;
        this.weighingHistoryList = weighingHistoryList;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WeighingHistoryState)) {
            return false;
        }

        WeighingHistoryState that = (WeighingHistoryState) other;

        // Compare chartData values
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.chartData, that.chartData)) {
            return false;
        }

        // Compare weighingHistoryList values
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.weighingHistoryList, that.weighingHistoryList)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        int chartDataHashCode = 0;
        if (this.chartData != null) {
            chartDataHashCode = this.chartData.hashCode();
        }

        // The chart hash is multiplied by 31 before the list hash is added. For example, hashes 2
        // and 5 give 2 * 31 + 5 = 67.
        int result = chartDataHashCode * 31;

        int historyListHashCode = 0;
        if (this.weighingHistoryList != null) {
            historyListHashCode = this.weighingHistoryList.hashCode();
        }

        result = result + historyListHashCode;

        return result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // toString prints the label StateWeigingHistory and the field name weigingHistoryList, not
        // the Java class and field names.
        sb.append("StateWeigingHistory(chartData=");
        sb.append(this.chartData);
        sb.append(", weigingHistoryList=");
        sb.append(this.weighingHistoryList);
        sb.append(")");

        return sb.toString();
    }
}
