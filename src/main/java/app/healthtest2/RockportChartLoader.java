/*
 * Builds the line chart for Rockport test results as a coroutine body that has no suspension
 * point. create copies the captured test data and Context into a new instance bound to the given
 * continuation. invoke builds that copy and runs it at once with Unit. invokeSuspend keeps at most
 * the first four tests and sorts them with SelectorComparator(16). It then emits one date label
 * and one VO2max point per test, both in that sorted order, wrapped in a single-series
 * WeighingChartData.
 */
package app.healthtest2;

import android.content.Context;

import androidx.annotation.NonNull;

import com.zalnerix.common.entities.api.healthtest.rockportTest.RockportTestData;
import com.zalnerix.common.entities.api.healthtest.rockportTest.RockportTestItem;

import chart.ChartSeries;
import chart.WeighingChartData;
import app.common.DateFormatter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class RockportChartLoader extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object>
{
	public final RockportTestData data;
	public final Context context;

	public RockportChartLoader(final RockportTestData data, final Context context,
			final kotlin.coroutines.Continuation continuation)
	{
		// The 2 is the lambda's arity, which matches the two-argument invoke of Function2.
		super(2, continuation);
		this.data = data;
		this.context = context;
	}

	@Override
	public final kotlin.coroutines.Continuation create(final Object obj, final kotlin.coroutines.Continuation continuation)
	{
		// Each call makes a fresh instance, so one loader can serve several runs with the same
		// data and Context.
		return new RockportChartLoader(this.data, this.context, continuation);
	}

	@Override
	public final Object invoke(final Object obj, final Object obj2)
	{
		return ((RockportChartLoader) create(obj,
				(kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
	}

	@Override
	public final @NonNull Object invokeSuspend(@NonNull Object object)
	{
		final kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
		// Rethrows if the value this resumes with is a failure. On success that value is not used
		// further.
		kotlin.ResultKt.throwOnFailure(object);
		final List tests = this.data.getTests();
		final int COLLECTION_LIMIT_MAX = 4;
		// take runs before the sort, so the four kept are the first four of the incoming list, not
		// the four that would sort first. With six tests, entries 0 to 3 are kept. An empty list
		// gives a chart with no labels and no points.
		final List sortedTests = kotlin.collections.CollectionsKt.sortedWith(
				kotlin.collections.CollectionsKt.take(tests, COLLECTION_LIMIT_MAX), new ordering.SelectorComparator(16));
		final ArrayList labels = new ArrayList();
		final Iterator iterator = sortedTests.iterator();
		while (iterator.hasNext())
		{
			labels.add(DateFormatter.formatDate(this.context, ((RockportTestItem) iterator.next()).getDate()));
		}
		final ArrayList vo2Data = new ArrayList();
		final int size = sortedTests.size();
		// Point i uses the test at index i of the sorted list the labels came from, so label i and
		// point i describe the same test; for example, three tests give x = 0, 1, 2.
		for (int i = 0; i < size; i++)
		{
			vo2Data.add(new chart.ChartEntry(i, (float) ((RockportTestItem) sortedTests.get(i)).getVo2max()));
		}
		final ArrayList series = kotlin.collections.CollectionsKt.arrayListOf(new ChartSeries[]{new ChartSeries(2131099738, vo2Data, false, null, 0.0f, 124)});
		return new WeighingChartData(labels, series, 2131100445, 2131296256);
	}
}
