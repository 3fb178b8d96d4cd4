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

/**
 * Coroutine block that builds the Rockport VO2max chart from at most four tests.
 */
public final class RockportChartLoader extends Lf.i_2 implements Rf.e_2
{
	public final RockportTestData data;
	public final Context context;

	public RockportChartLoader(final RockportTestData data, final Context context,
			final Jf.e_2 continuation)
	{
		super(2, continuation);
		this.data = data;
		this.context = context;
	}

	@Override
	public final Jf.e_2 create(final Object obj, final Jf.e_2 continuation)
	{
		return new RockportChartLoader(this.data, this.context, continuation);
	}

	@Override
	public final Object invoke(final Object obj, final Object obj2)
	{
		// Each call gets a fresh copy through create, so the captured data and context are reused
		// without sharing state between calls.
		return ((RockportChartLoader) create((dg.E_2) obj,
				(Jf.e_2) obj2)).invokeSuspend(Ff.x_2.a);
	}

	@Override
	public final @NonNull Object invokeSuspend(@NonNull Object object)
	{
		final Kf.a_2 suspended = Kf.a_2.COROUTINE_SUSPENDED;
		// Rethrows if the coroutine was resumed with a failure before any work starts.
		zf.e_2.W0(object);
		final List tests = this.data.getTests();
		final int COLLECTION_LIMIT_MAX = 4;
		// At most four tests are taken first and then sorted, so labels and points follow the
		// sorted order.
		final List sortedTests = Gf.q_2.f2(
				Gf.q_2.g2(tests, COLLECTION_LIMIT_MAX), new u0.q_2(16));
		final ArrayList labels = new ArrayList();
		final Iterator iterator = sortedTests.iterator();
		while (iterator.hasNext())
		{
			labels.add(DateFormatter.formatDate(this.context, ((RockportTestItem) iterator.next()).getDate()));
		}
		final ArrayList vo2Data = new ArrayList();
		final int size = sortedTests.size();
		// The x value is the position in the sorted list, which keeps each point aligned with its
		// date label at the same index.
		for (int i = 0; i < size; i++)
		{
			vo2Data.add(new l3.e_2(i, (float) ((RockportTestItem) sortedTests.get(i)).getVo2max()));
		}
		final ArrayList series = P4.a_2.s(new ChartSeries[]{new ChartSeries(2131099738, vo2Data, false, null, 0.0f, 124)});
		return new WeighingChartData(labels, series, 2131100445, 2131296256);
	}
}
