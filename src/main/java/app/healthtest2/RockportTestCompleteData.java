/*
 * Holds Rockport test data together with the chart built from it. The constructor rejects null for
 * either field, and nothing overrides equality, so instances compare by identity.
 */
package app.healthtest2;

import androidx.annotation.NonNull;

import com.zalnerix.common.entities.api.healthtest.rockportTest.RockportTestData;

import chart.WeighingChartData;

public final class RockportTestCompleteData
{
	public final @NonNull RockportTestData rockportTestData;
	public final @NonNull WeighingChartData lineChartData;

	public RockportTestCompleteData(final @NonNull RockportTestData rockportTestData,
			final @NonNull WeighingChartData lineChartData)
	{
		// A null argument throws here, naming the parameter.
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rockportTestData, "rockportTestData");
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lineChartData, "lineChartData");
		this.rockportTestData = rockportTestData;
		this.lineChartData = lineChartData;
	}
}
