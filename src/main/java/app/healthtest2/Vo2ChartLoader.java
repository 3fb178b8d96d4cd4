/*
 * Builds the line chart for VO2 test results as a coroutine body that has no suspension point.
 * create copies the captured test data and Context into a new instance bound to the given
 * continuation, and invoke runs that copy at once with Unit. invokeSuspend keeps at most the first
 * four items and sorts them with SelectorComparator(22). It then emits one date label and one VO2
 * point per item, both in that sorted order, wrapped in a single-series WeighingChartData.
 */
package app.healthtest2;

import android.content.Context;

import androidx.annotation.NonNull;

import com.zalnerix.common.entities.api.healthtest.vo2test.V02TestData;
import com.zalnerix.common.entities.api.healthtest.vo2test.V02TestItem;

import chart.ChartSeries;
import chart.WeighingChartData;
import app.common.DateFormatter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class Vo2ChartLoader extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object>
{
	public final V02TestData data;
	public final Context context;

	public Vo2ChartLoader(final V02TestData data, final Context context,
			final kotlin.coroutines.Continuation continuation)
	{
		super(2, continuation);
		this.data = data;
		this.context = context;
	}

	@Override
	public final kotlin.coroutines.Continuation create(final Object obj, final kotlin.coroutines.Continuation continuation)
	{
		return new Vo2ChartLoader(this.data, this.context, continuation);
	}

	@Override
	public final Object invoke(final Object obj, final Object obj2)
	{
		return ((Vo2ChartLoader) create(obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
	}

	@Override
	public final @NonNull Object invokeSuspend(@NonNull Object object)
	{
		final kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
		// Rethrows if the value this resumes with is a failure; otherwise that value is ignored.
		kotlin.ResultKt.throwOnFailure(object);
		final int COLLECTION_LIMIT_MAX = 4;
		// The V02TestData itself is handed to take, so it is iterated directly as a collection
		// whose elements are cast to V02TestItem below. Only its first four elements are kept,
		// before sorting.
		final List sortedTests = kotlin.collections.CollectionsKt.sortedWith(
				kotlin.collections.CollectionsKt.take(this.data, COLLECTION_LIMIT_MAX),
				new ordering.SelectorComparator(22));
		final ArrayList labels = new ArrayList();
		final Iterator iterator = sortedTests.iterator();
		while (iterator.hasNext())
		{
			labels.add(DateFormatter.formatDate(this.context, ((V02TestItem) iterator.next()).getDate()));
		}
		final ArrayList vo2Data = new ArrayList();
		final int size = sortedTests.size();
		// Point i uses the item at index i of the list the labels came from; for example, four
		// items give x = 0 to 3, each matching its date label.
		for (int i = 0; i < size; i++)
		{
			vo2Data.add(new chart.ChartEntry(i, (float) ((V02TestItem) sortedTests.get(i)).getVo2()));
		}
		final ArrayList series = kotlin.collections.CollectionsKt.arrayListOf(new ChartSeries[]{new ChartSeries(2131099738, vo2Data, false, null, 0.0f, 124)});
		return new WeighingChartData(labels, series, 2131100445, 2131296256);
	}
}
