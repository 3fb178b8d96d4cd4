/*
 * Pairs a BloodPressureInfo with the WeighingChartData drawn for it and gives the pair value
 * semantics. The constructor rejects null for either field. equals, hashCode and toString all use
 * both fields, so two instances holding equal info and equal chart data act as the same key in
 * maps and sets.
 */
package app.healthtest2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnerix.common.entities.uimodel.healthtest.BloodPressureInfo;

import chart.WeighingChartData;

public final class BloodPressureTestCompleteData
{
	public final @NonNull BloodPressureInfo info;
	public final @NonNull WeighingChartData lineChartData;

	public BloodPressureTestCompleteData(final @NonNull BloodPressureInfo info,
			final @NonNull WeighingChartData lineChartData)
	{
		// Each check throws, naming the parameter, when its argument is null, so both fields are
		// non-null for the object's whole life.
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(info, "info");
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lineChartData, "lineChartData");
		this.info = info;
		this.lineChartData = lineChartData;
	}

	@Override
	public final boolean equals(@Nullable final Object object)
	{
		if (this == object)
		{
			return true;
		}
		if (!(object instanceof BloodPressureTestCompleteData))
		{
			return false;
		}
		final BloodPressureTestCompleteData comp = (BloodPressureTestCompleteData) object;
		if (!kotlin.jvm.internal.Intrinsics.areEqual(this.info, comp.info))
		{
			return false;
		}
		return kotlin.jvm.internal.Intrinsics.areEqual(this.lineChartData, comp.lineChartData);
	}

	@Override
	public final int hashCode()
	{
		// Computes 31 * info hash + chart hash with int wraparound; for example, hashes 2 and 5
		// give 67. Both fields feed the hash, as they do in equals.
		return this.lineChartData.hashCode() + (this.info.hashCode() * 31);
	}

	@Override
	public final String toString()
	{
		final BloodPressureInfo bloodPressureInfo = this.info;
		final WeighingChartData lineChartData = this.lineChartData;
		return "BloodPressureTestCompleteData(info=" + bloodPressureInfo + ", lineChartData=" + lineChartData + ")";
	}
}
