/*
 * Pairs a V02TestData with the WeighingChartData drawn for it and gives the pair value semantics.
 * The constructor rejects null for either field. equals, hashCode and toString use both fields, so
 * two instances holding equal test data and equal chart data act as the same key in maps and sets.
 */
package app.healthtest2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnerix.common.entities.api.healthtest.vo2test.V02TestData;

import chart.WeighingChartData;

public final class V02TestCompleteData
{
	public final @NonNull V02TestData vO2TestData;
	public final @NonNull WeighingChartData lineChartData;

	public V02TestCompleteData(final @NonNull V02TestData vO2TestData,
			final @NonNull WeighingChartData lineChartData)
	{
		// Each check throws, naming the parameter, when its argument is null, so both fields are
		// non-null for the object's whole life.
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(vO2TestData, "vO2TestData");
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lineChartData, "lineChartData");
		this.vO2TestData = vO2TestData;
		this.lineChartData = lineChartData;
	}

	@Override
	public final boolean equals(@Nullable final Object object)
	{
		if (this == object)
		{
			return true;
		}
		if (!(object instanceof V02TestCompleteData))
		{
			return false;
		}
		final V02TestCompleteData comp = (V02TestCompleteData) object;
		if (!kotlin.jvm.internal.Intrinsics.areEqual(this.vO2TestData, comp.vO2TestData))
		{
			return false;
		}
		return kotlin.jvm.internal.Intrinsics.areEqual(this.lineChartData, comp.lineChartData);
	}

	@Override
	public final int hashCode()
	{
		// Computes 31 * test-data hash + chart hash with int wraparound; for example, hashes 3 and
		// 4 give 97.
		return this.lineChartData.hashCode()
				+ (this.vO2TestData.hashCode() * 31);
	}

	@Override
	public final String toString()
	{
		final V02TestData v02TestData = this.vO2TestData;
		final WeighingChartData weighingChartData = this.lineChartData;
		return "V02TestCompleteData(vO2TestData=" + v02TestData + ", lineChartData=" + weighingChartData + ")";
	}
}
