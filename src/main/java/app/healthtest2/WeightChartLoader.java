/*
 * Builds a one-series line chart for weight-scale readings as a coroutine body that has no
 * suspension point. create copies the view model, the detail type and the Context into a new
 * instance, and invoke runs that copy at once with Unit. invokeSuspend takes at most the first
 * four entries of the view model's weightDataList and sorts them with SelectorComparator(23). It
 * labels each entry by its scale date and asks WeightViewModel2.weightValueOf for the value that
 * matches type. The detail type also picks the unit text attached to the series.
 */
package app.healthtest2;

import android.content.Context;

import androidx.annotation.NonNull;

import com.zalnerix.common.entities.api.healthtest.WeightUnitData;
import com.zalnerix.common.entities.uimodel.health.weight.WeightDataDetailsType;

import chart.ChartSeries;
import chart.WeighingChartData;
import app.common.DateFormatter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class WeightChartLoader extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object>
{
	public final WeightViewModel2 repository;
	public final WeightDataDetailsType type;
	public final Context context;

	public WeightChartLoader(final WeightViewModel2 repository, final WeightDataDetailsType type,
			final Context context, final kotlin.coroutines.Continuation continuation)
	{
		super(2, continuation);
		this.repository = repository;
		this.type = type;
		this.context = context;
	}

	@Override
	public final kotlin.coroutines.Continuation create(final Object obj, final kotlin.coroutines.Continuation continuation)
	{
		final WeightDataDetailsType weightDataDetailsType = this.type;
		final Context context = this.context;
		return new WeightChartLoader(this.repository, weightDataDetailsType, context, continuation);
	}

	@Override
	public final Object invoke(final Object obj, final Object obj2)
	{
		return ((WeightChartLoader) create(obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
	}

	@Override
	public final @NonNull Object invokeSuspend(@NonNull Object object)
	{
		String string;
		final kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
		// Rethrows if the value this resumes with is a failure; otherwise that value is ignored.
		kotlin.ResultKt.throwOnFailure(object);
		final WeightViewModel2 repository = this.repository;
		final List dataList = repository.weightDataList;
		final List tests = dataList;
		final int COLLECTION_LIMIT_MAX = 4;
		// take runs before the sort, so the four kept are the first four entries of the list, not
		// the four that would sort first.
		List recentTests = kotlin.collections.CollectionsKt.take(tests, COLLECTION_LIMIT_MAX);
		final List sortedTests = kotlin.collections.CollectionsKt.sortedWith(recentTests, new ordering.SelectorComparator(23));
		final ArrayList labels = new ArrayList();
		final Iterator iterator = sortedTests.iterator();
		while (iterator.hasNext())
		{
			labels.add(DateFormatter.formatDate(this.context, ((WeightUnitData) iterator.next()).getDateScale()));
		}
		final ArrayList weightData = new ArrayList();
		final int size = sortedTests.size();
		// type is read once here, so every point in one run is computed for the same detail.
		WeightDataDetailsType type = this.type;
		for (int i = 0; i < size; i++)
		{
			try
			{
				// A value of 0, or an exception from weightValueOf, drops only that point while
				// its label stays, so the points keep their sorted x positions. For example, if
				// the second of four readings yields 0, points exist at x = 0, 2 and 3 under four
				// labels.
				final float fWeightValueOf = WeightViewModel2.weightValueOf(repository, type, (WeightUnitData) sortedTests.get(i));
				if (fWeightValueOf != 0.0f)
				{
					weightData.add(new chart.ChartEntry(i, fWeightValueOf));
				}
			}
			catch (Exception e)
			{
			}
		}
		ChartSeries[] chartSeriesValues = new ChartSeries[1];
		final WeightDataDetailsType type2 = this.type;
		// Picks the unit from the enum's ordinal directly: ordinals 0, 1, 2 and 6 use the
		// settings' kilograms text, 5 gives "Kcal", 8 gives "%", and 3, 4, 7 or any other ordinal
		// give an empty string.
		switch (type2.ordinal())
		{
			case 0:
			case 2:
				string = this.repository.settingsRepository.getUnits().getKilogramsText();
				break;
			case 1:
			case 6:
				string = this.repository.settingsRepository.getUnits().getKilogramsText();
				break;
			case 3:
			case 4:
			case 7:
				string = "";
				break;
			case 5:
				string = "Kcal";
				break;
			case 8:
				string = "%";
				break;
			default:
				string = "";
				break;
		}
		// The chosen unit string travels with the single series, and the other arguments are
		// fixed.
		chartSeriesValues[0] = new ChartSeries(2131099738, weightData, false, string, 0.0f, 116);
		final ArrayList series = kotlin.collections.CollectionsKt.arrayListOf(chartSeriesValues);
		return new WeighingChartData(labels, series, 2131100445, 2131296256);
	}
}
