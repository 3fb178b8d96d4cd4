package app.healthtest2;

import android.content.Context;

import chart.ChartEntry;
import collections.CollectionHelpers;
import app.common.DateFormatter;
import core.Unit;
import coroutines.Continuation;
import extensions.KotlinExtensions;
import functions.Function2;
import lambdas.SuspendLambda;
import linechart.ChartSeries;
import linechart.WeighingChartData;
import ordering.SelectorComparator;
import runtime.KotlinRuntime;
import suspension.CoroutineSingletons;

import com.zalnerix.common.entities.api.healthtest.measurements.MeasurementsDataItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class MeasurementsChartBuilder extends SuspendLambda implements Function2 {
    public final Context context;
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
        KotlinRuntime.throwOnFailure(obj);
        ArrayList labels = new ArrayList();
        List items = CollectionHelpers.sortedWith(CollectionHelpers.take(this.measurements, 4), new SelectorComparator(15));
        Iterator it = items.iterator();
        while (it.hasNext()) {
            labels.add(DateFormatter.formatDate(this.context, ((MeasurementsDataItem) it.next()).getDate()));
        }
        ArrayList entries = new ArrayList();
        int size = items.size();
        for (int i = 0; i < size; i++) {
            double perimeter = ((MeasurementsDataItem) items.get(i)).getPerimeter();
            if (!KotlinRuntime.areEqual(this.viewModel.settingsRepository.getUnits().getCentimetersText(), "cm")) {
                // Centimetres to inches
                perimeter /= 2.54d;
            }
            entries.add(new ChartEntry((float) i, (float) perimeter));
        }
        return new WeighingChartData(labels, KotlinExtensions.arrayListOf(new ChartSeries[]{new ChartSeries(2131099738, entries, false, this.viewModel.settingsRepository.getUnits().getCentimetersText(), 0.0f, 116)}), 2131100445, 2131296256);
    }
}
