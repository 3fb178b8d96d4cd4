package app.healthtest2;

import android.content.Context;

import com.zalnerix.common.entities.api.healthtest.strengthtest.StrengthTestDataItem;

import chart.ChartSeries;
import chart.WeighingChartData;
import app.common.DateFormatter;
import format.NumberFormatter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Coroutine block that builds the strength chart with two series, repetitions and weight, from at
 * most four tests.
 */
public final class StrengthChartLoader extends Lf.i_2 implements Rf.e_2
{
	public final List tests;
	public final StrengthTestViewModel viewModel;
	public final Context context;

	public StrengthChartLoader(final List tests, final StrengthTestViewModel viewModel,
			final Context context, final Jf.e_2 continuation)
	{
		super(2, continuation);
		this.tests = tests;
		this.viewModel = viewModel;
		this.context = context;
	}

	@Override
	public final Jf.e_2 create(final Object obj, final Jf.e_2 continuation)
	{
		final StrengthTestViewModel strengthTestViewModel = this.viewModel;
		final Context context = this.context;
		return new StrengthChartLoader(this.tests, strengthTestViewModel, context, continuation);
	}

	@Override
	public final Object invoke(final Object obj, final Object obj2)
	{
		return ((StrengthChartLoader) create((dg.E_2) obj, (Jf.e_2) obj2)).invokeSuspend(Ff.x_2.a);
	}

	@Override
	public final Object invokeSuspend(final Object object)
	{
		Object obj;
		final Kf.a_2 suspended = Kf.a_2.COROUTINE_SUSPENDED;
		zf.e_2.W0(object);
		final ArrayList labels = new ArrayList();
		final int COLLECTION_LIMIT_MAX = 4;
		// Takes at most four tests and sorts them, so both series and the labels share one index
		// order.
		final List tests = Gf.q_2.f2(Gf.q_2.g2(this.tests, COLLECTION_LIMIT_MAX), new u0.q_2(17));
		final Iterator iterator = tests.iterator();
		while (iterator.hasNext())
		{
			labels.add(DateFormatter.formatDate(this.context, ((StrengthTestDataItem) iterator.next()).getDateTest()));
		}
		final ArrayList repetitionEntries = new ArrayList();
		final int repetitionsSize = tests.size();
		// The repetitions series uses the list index as x, matching the label at that index.
		for (int i = 0; i < repetitionsSize; i++)
		{
			final int repetitions = ((StrengthTestDataItem) tests.get(i)).getRepetitions();
			repetitionEntries.add(new l3.e_2(i, repetitions));
		}
		final ArrayList weightEntries = new ArrayList();
		final int weightsSize = tests.size();
		int j = 0;
		while (j < weightsSize)
		{
			// Weights are converted to pounds unless metric units are configured
			if (zf.e_2.M(this.viewModel.settingsRepository.getUnits().getCentimetersText(), "cm"))
			{
				obj = (float) ((StrengthTestDataItem) tests.get(j)).getWeight();
			} else
			{
				// Multiplies by 2.20462 to get pounds and rounds to one decimal. For example, 50
				// kg becomes 110.2.
				final String formatted = NumberFormatter.formatDecimals(
						((StrengthTestDataItem) tests.get(j)).getWeight() * 2.20462, 1);
				// The formatter may use a comma as the decimal separator, and parseFloat accepts
				// only a dot, so the comma is replaced first.
				obj = Float.parseFloat(ag.j_2.P1(formatted, ",", "."));
			}
			weightEntries.add(new l3.e_2(j, (float) obj));
			j++;
		}
		// The weight series has the second colour, its flag set and a value of 20, which sets it
		// apart from the repetitions series.
		final ArrayList series = P4.a_2.s(new ChartSeries[]{new ChartSeries(2131099738, repetitionEntries, false, null, 0.0f, 124), new ChartSeries(2131099737, weightEntries, true, null, 20.0f, 104)});
		return new WeighingChartData(labels, series, 2131100445, 2131296256);
	}
}
