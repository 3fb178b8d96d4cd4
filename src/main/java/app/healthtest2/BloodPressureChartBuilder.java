/*
 * Builds the blood-pressure line chart as a coroutine body that never suspends. It keeps at most
 * four readings from the info, orders them with a SelectorComparator, and turns each reading into
 * a date label plus one point in each of three series: getSystoticPressure, getDiastoticPressure
 * and getFcr. Each point's x value is its position i, not its date, so the labels list and every
 * series line up by index. The WeighingChartData is returned directly from the first run.
 */
package app.healthtest2;

import android.content.Context;

import chart.ChartEntry;
import app.common.DateFormatter;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import chart.ChartSeries;
import chart.WeighingChartData;
import ordering.SelectorComparator;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import com.zalnerix.common.entities.uimodel.healthtest.BloodPressureInfo;
import com.zalnerix.common.entities.uimodel.healthtest.BloodPressureValue;

import java.util.ArrayList;
import java.util.List;

public final class BloodPressureChartBuilder extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BloodPressureInfo info;
    public final Context context;

    public BloodPressureChartBuilder(BloodPressureInfo bloodPressureInfo, Context context, Continuation continuation) {
        super(2, continuation);
        this.info = bloodPressureInfo;
        this.context = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each call builds a fresh instance bound to the new continuation and passes on references
        // to the same info and context.
        return new BloodPressureChartBuilder(this.info, this.context, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // The obj argument is ignored and the body runs with Unit. Since invokeSuspend never
        // returns COROUTINE_SUSPENDED, the chart data comes back straight away.
        return ((BloodPressureChartBuilder) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the incoming result holds a failure; on a fresh run it is Unit, so it
        // passes.
        kotlin.ResultKt.throwOnFailure(obj);
        // take runs before the sort, so only the first four entries of getValues(), in their
        // stored order, are kept and then sorted. With six readings, the last two never reach the
        // chart. An empty list yields empty labels and empty series.
        List values = kotlin.collections.CollectionsKt.sortedWith(kotlin.collections.CollectionsKt.take(this.info.getValues(), 4), new SelectorComparator(12));
        ArrayList labels = new ArrayList();
        ArrayList systolicEntries = new ArrayList();
        ArrayList diastolicEntries = new ArrayList();
        ArrayList heartRateEntries = new ArrayList();
        int size = values.size();
        // One index drives all four lists, so point i of each series belongs to label i.
        for (int i = 0; i < size; i++) {
            labels.add(DateFormatter.formatDate(this.context, ((BloodPressureValue) values.get(i)).getDate()));
            systolicEntries.add(new ChartEntry((float) i, ((BloodPressureValue) values.get(i)).getSystoticPressure()));
            diastolicEntries.add(new ChartEntry((float) i, ((BloodPressureValue) values.get(i)).getDiastoticPressure()));
            heartRateEntries.add(new ChartEntry((float) i, ((BloodPressureValue) values.get(i)).getFcr()));
        }
        // The three series differ only in their first argument and entry list, except that the
        // systolic series passes 35.0f and 108 where the other two pass 0.0f and 124.
        ChartSeries[] series = new ChartSeries[]{new ChartSeries(2131099747, systolicEntries, false, null, 35.0f, 108), new ChartSeries(2131099734, diastolicEntries, false, null, 0.0f, 124), new ChartSeries(2131099744, heartRateEntries, false, null, 0.0f, 124)};
        // The order systolic, diastolic, getFcr is kept in the list handed to WeighingChartData.
        return new WeighingChartData(labels, kotlin.collections.CollectionsKt.arrayListOf(series), 2131100445, 2131296256);
    }
}
