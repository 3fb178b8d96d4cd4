/*
 * Builds the Cooper-test chart in a coroutine body that never suspends. Up to four tests are kept,
 * sorted and given date labels, then plotted as one distance series whose x value is the list
 * position. The CooperTestViewModel is asked for each point and again for the series settings, so
 * its unit setting decides whether the points are raw meters or miles. It also supplies the unit
 * label and picks the series' float argument.
 */
package app.healthtest2;

import android.content.Context;

import chart.ChartEntry;
import app.common.DateFormatter;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import formatting.NumberFormatter;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import chart.ChartSeries;
import chart.WeighingChartData;
import ordering.SelectorComparator;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import com.zalnerix.common.entities.api.healthtest.cooperTest.CooperTestData;
import com.zalnerix.common.entities.api.healthtest.cooperTest.CooperTestItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class CooperTestChartBuilder extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CooperTestData cooperTestData;
    public final Context context;
    public final CooperTestViewModel viewModel;

    public CooperTestChartBuilder(CooperTestData cooperTestData2, CooperTestViewModel cooperTestViewModel, Context context2, Continuation continuation) {
        super(2, continuation);
        this.cooperTestData = cooperTestData2;
        this.viewModel = cooperTestViewModel;
        this.context = context2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each continuation gets a new instance that carries the same data, view model and
        // context.
        return new CooperTestChartBuilder(this.cooperTestData, this.viewModel, this.context, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((CooperTestChartBuilder) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // The list is truncated before sorting, so only the first four items of getTests() are
        // kept and then ordered; any later tests are dropped.
        List tests = kotlin.collections.CollectionsKt.sortedWith(kotlin.collections.CollectionsKt.take(this.cooperTestData.getTests(), 4), new SelectorComparator(13));
        ArrayList labels = new ArrayList();
        // Labels are built in a separate pass over the same sorted list, so label i and entry i
        // refer to the same test.
        Iterator it = tests.iterator();
        while (it.hasNext()) {
            labels.add(DateFormatter.formatDate(this.context, ((CooperTestItem) it.next()).getDate()));
        }
        ArrayList entries = new ArrayList();
        int size = tests.size();
        for (int i = 0; i < size; i++) {
            CooperTestViewModel cooperTestViewModel2 = this.viewModel;
            float meters = (float) ((CooperTestItem) tests.get(i)).getMeters();
            // The settings are read again for every point. In miles the value is rounded to two
            // decimals through formatDecimals, and any comma in its output is turned into a dot,
            // because Float.parseFloat does not accept a comma. For example, 3000 meters gives
            // 3000 / 1000 * 0.621371 = 1.864113, formatted as 1.86.
            if (cooperTestViewModel2.usesMiles()) {
                // Kilometres to miles
                meters = Float.parseFloat(kotlin.text.StringsKt.replace(NumberFormatter.formatDecimals(((CooperTestItem) tests.get(i)).getMeters() / 1000 * 0.621371, 2), ",", ".", false));
            }
            // x is the index i; y is the meters value or its miles value.
            entries.add(new ChartEntry((float) i, meters));
        }
        ChartSeries[] series = new ChartSeries[1];
        // The unit label comes from getMetersUnit(). The float argument follows the same
        // usesMiles() test: 5.0f for miles and 500.0f for meters.
        series[0] = new ChartSeries(2131099738, entries, false, this.viewModel.getMetersUnit(), this.viewModel.usesMiles() ? 5.0f : 500.0f, 100);
        return new WeighingChartData(labels, kotlin.collections.CollectionsKt.arrayListOf(series), 2131100445, 2131296256);
    }
}
