package app.healthtest2;

import android.content.Context;

import chart.ChartEntry;
import collections.CollectionHelpers;
import app.common.DateFormatter;
import core.Unit;
import coroutines.Continuation;
import extensions.KotlinExtensions;
import format.NumberFormatter;
import functions.Function2;
import lambdas.SuspendLambda;
import linechart.ChartSeries;
import linechart.WeighingChartData;
import ordering.SelectorComparator;
import runtime.KotlinRuntime;
import suspension.CoroutineSingletons;
import text.StringHelpers;

import com.zalnerix.common.entities.api.healthtest.flexibility.FlexibilityTestData;
import com.zalnerix.common.entities.api.healthtest.flexibility.FlexibilityTestItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class FlexibilityTestChartBuilder extends SuspendLambda implements Function2 {
    public final Context context;
    public final FlexibilityTestData flexibilityTestData;
    public final FlexibilityTestViewModel viewModel;

    public FlexibilityTestChartBuilder(FlexibilityTestData flexibilityTestData2, FlexibilityTestViewModel flexibilityTestViewModel, Context context2, Continuation continuation) {
        super(2, continuation);
        this.flexibilityTestData = flexibilityTestData2;
        this.viewModel = flexibilityTestViewModel;
        this.context = context2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FlexibilityTestChartBuilder(this.flexibilityTestData, this.viewModel, this.context, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((FlexibilityTestChartBuilder) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        KotlinRuntime.throwOnFailure(obj);
        List tests = CollectionHelpers.sortedWith(CollectionHelpers.take(this.flexibilityTestData.getTests(), 4), new SelectorComparator(14));
        ArrayList labels = new ArrayList();
        Iterator it = tests.iterator();
        while (it.hasNext()) {
            labels.add(DateFormatter.formatDate(this.context, ((FlexibilityTestItem) it.next()).getDate()));
        }
        ArrayList entries = new ArrayList();
        int size = tests.size();
        for (int i = 0; i < size; i++) {
            float centimeters = (float) ((FlexibilityTestItem) tests.get(i)).getCentimeters();
            if (!KotlinRuntime.areEqual(this.viewModel.settingsRepository.getUnits().getCentimetersText(), "cm")) {
                // Centimetres to inches
                centimeters = Float.parseFloat(StringHelpers.replace(NumberFormatter.formatDecimals(((double) ((FlexibilityTestItem) tests.get(i)).getCentimeters()) / 2.54d, 1), ",", "."));
            }
            entries.add(new ChartEntry((float) i, centimeters));
        }
        return new WeighingChartData(labels, KotlinExtensions.arrayListOf(new ChartSeries[]{new ChartSeries(2131099738, entries, false, null, 0.0f, 124)}), 2131100445, 2131296256);
    }
}
