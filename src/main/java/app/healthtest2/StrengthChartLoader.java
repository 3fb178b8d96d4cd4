/*
 * Builds a two-series line chart for strength tests as a coroutine body that has no suspension
 * point. create copies the captured tests, view model and Context into a new instance for the
 * given continuation, and invoke runs that copy at once with Unit. invokeSuspend keeps at most the
 * first four tests and sorts them with SelectorComparator(17). It then emits one date label, one
 * repetitions point and one weight point per test, each indexed by its position in that sorted
 * list. The unit for the weight values comes from the view model's SettingsRepository.
 */
package app.healthtest2;

import android.content.Context;

import com.zalnerix.common.entities.api.healthtest.strengthtest.StrengthTestDataItem;

import chart.ChartSeries;
import chart.WeighingChartData;
import app.common.DateFormatter;
import formatting.NumberFormatter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class StrengthChartLoader extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object>
{
	public final List tests;
	public final StrengthTestViewModel viewModel;
	public final Context context;

	public StrengthChartLoader(final List tests, final StrengthTestViewModel viewModel,
			final Context context, final kotlin.coroutines.Continuation continuation)
	{
		super(2, continuation);
		this.tests = tests;
		this.viewModel = viewModel;
		this.context = context;
	}

	@Override
	public final kotlin.coroutines.Continuation create(final Object obj, final kotlin.coroutines.Continuation continuation)
	{
		final StrengthTestViewModel strengthTestViewModel = this.viewModel;
		final Context context = this.context;
		return new StrengthChartLoader(this.tests, strengthTestViewModel, context, continuation);
	}

	@Override
	public final Object invoke(final Object obj, final Object obj2)
	{
		return ((StrengthChartLoader) create(obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(final Object object)
	{
		Object obj;
		final kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
		// Rethrows if the value this resumes with is a failure; otherwise that value is ignored.
		kotlin.ResultKt.throwOnFailure(object);
		final ArrayList labels = new ArrayList();
		final int COLLECTION_LIMIT_MAX = 4;
		// take runs before the sort, so the four kept are the first four of the incoming list, not
		// the four that would sort first. An empty list yields no labels and two empty series.
		final List tests = kotlin.collections.CollectionsKt.sortedWith(kotlin.collections.CollectionsKt.take(this.tests, COLLECTION_LIMIT_MAX), new ordering.SelectorComparator(17));
		final Iterator iterator = tests.iterator();
		while (iterator.hasNext())
		{
			labels.add(DateFormatter.formatDate(this.context, ((StrengthTestDataItem) iterator.next()).getDateTest()));
		}
		final ArrayList repetitionEntries = new ArrayList();
		final int repetitionsSize = tests.size();
		// Repetitions are plotted unchanged as integers, and point i belongs to the test labelled
		// i.
		for (int i = 0; i < repetitionsSize; i++)
		{
			final int repetitions = ((StrengthTestDataItem) tests.get(i)).getRepetitions();
			repetitionEntries.add(new chart.ChartEntry(i, repetitions));
		}
		final ArrayList weightEntries = new ArrayList();
		final int weightsSize = tests.size();
		int j = 0;
		// The unit setting is read again for every test rather than once before the loop.
		while (j < weightsSize)
		{
			// Weights are converted to pounds unless metric units are configured
			if (kotlin.jvm.internal.Intrinsics.areEqual(this.viewModel.settingsRepository.getUnits().getCentimetersText(), "cm"))
			{
				// The stored weight goes straight into the point, with no rounding.
				obj = (float) ((StrengthTestDataItem) tests.get(j)).getWeight();
			} else
			{
				// Multiplies by 2.20462 and asks the formatter for one decimal place; for example,
				// a weight of 50 gives 110.231 before formatting.
				final String formatted = NumberFormatter.formatDecimals(
						((StrengthTestDataItem) tests.get(j)).getWeight() * 2.20462, 1);
				// Commas are turned into dots so that Float.parseFloat, which only accepts a dot
				// as the decimal mark, can read text such as "110,2" as 110.2. Text that still
				// isn't a number throws NumberFormatException, which nothing here catches.
				obj = Float.parseFloat(kotlin.text.StringsKt.replace(formatted, ",", ".", false));
			}
			weightEntries.add(new chart.ChartEntry(j, (float) obj));
			j++;
		}
		// Repetitions and weights become two separate series that share the same date labels, and
		// they differ in their flag, their float and their final integer argument.
		final ArrayList series = kotlin.collections.CollectionsKt.arrayListOf(new ChartSeries[]{new ChartSeries(2131099738, repetitionEntries, false, null, 0.0f, 124), new ChartSeries(2131099737, weightEntries, true, null, 20.0f, 104)});
		return new WeighingChartData(labels, series, 2131100445, 2131296256);
	}
}
