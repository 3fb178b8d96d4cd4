/*
 * Builds the body-measurements chart in a coroutine body that never suspends. The first four items
 * of the captured list are sorted and labelled by date, and each item's perimeter becomes a point
 * indexed by position. Perimeters are divided by 2.54 when the settings' centimetres text is not
 * "cm", and they are not rounded. The series carries that same centimetres text as its unit.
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

import com.zalnerix.common.entities.api.healthtest.measurements.MeasurementsDataItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class MeasurementsChartBuilder extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    /**
     * A raw ArrayList whose elements are cast to MeasurementsDataItem on use, so any other element
     * type fails with a ClassCastException inside invokeSuspend.
     */
    public final ArrayList measurements;
    public final MeasurementsViewModel viewModel;

    public MeasurementsChartBuilder(ArrayList arrayList, MeasurementsViewModel measurementsViewModel, Context context2, Continuation continuation) {
        super(2, continuation);
        this.measurements = arrayList;
        this.viewModel = measurementsViewModel;
        this.context = context2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MeasurementsChartBuilder(this.measurements, this.viewModel, this.context, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((MeasurementsChartBuilder) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        ArrayList labels = new ArrayList();
        // take runs before the sort, so only the first four stored items are ordered and charted.
        List items = kotlin.collections.CollectionsKt.sortedWith(kotlin.collections.CollectionsKt.take(this.measurements, 4), new SelectorComparator(15));
        Iterator it = items.iterator();
        while (it.hasNext()) {
            labels.add(DateFormatter.formatDate(this.context, ((MeasurementsDataItem) it.next()).getDate()));
        }
        ArrayList entries = new ArrayList();
        int size = items.size();
        for (int i = 0; i < size; i++) {
            double perimeter = ((MeasurementsDataItem) items.get(i)).getPerimeter();
            // For example, 100 cm becomes 100 / 2.54 ≈ 39.37. The value is kept unrounded, whereas
            // the flexibility chart rounds to one decimal.
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.viewModel.settingsRepository.getUnits().getCentimetersText(), "cm")) {
                // Centimetres to inches
                perimeter /= 2.54d;
            }
            // The double is narrowed to float only here, after the division.
            entries.add(new ChartEntry((float) i, (float) perimeter));
        }
        // The unit label is the centimetres text read again from settings, so it names whichever
        // unit the loop used.
        return new WeighingChartData(labels, kotlin.collections.CollectionsKt.arrayListOf(new ChartSeries[]{new ChartSeries(2131099738, entries, false, this.viewModel.settingsRepository.getUnits().getCentimetersText(), 0.0f, 116)}), 2131100445, 2131296256);
    }
}
