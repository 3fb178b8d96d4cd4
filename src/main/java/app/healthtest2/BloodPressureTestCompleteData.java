package app.healthtest2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnerix.common.entities.uimodel.healthtest.BloodPressureInfo;

import chart.WeighingChartData;

/**
 * Pairs the blood pressure info with its chart. Both are non-null and both take part in equality.
 */
public final class BloodPressureTestCompleteData
{
	public final @NonNull BloodPressureInfo info;
	public final @NonNull WeighingChartData lineChartData;

	public BloodPressureTestCompleteData(final @NonNull BloodPressureInfo info,
			final @NonNull WeighingChartData lineChartData)
	{
		zf.e_2.X(info, "info");
		zf.e_2.X(lineChartData, "lineChartData");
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
		if (!zf.e_2.M(this.info, comp.info))
		{
			return false;
		}
		return zf.e_2.M(this.lineChartData, comp.lineChartData);
	}

	@Override
	public final int hashCode()
	{
		// Combines the two hashes as 31 times the info hash plus the chart hash, which matches
		// equals.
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
