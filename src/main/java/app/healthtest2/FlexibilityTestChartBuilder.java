/*
 * Builds the flexibility-test chart in a coroutine body that never suspends. The first four tests
 * are sorted, labelled by date and plotted as a single series indexed by position. Each value
 * stays in centimetres unless the settings' centimetres text is something other than "cm"; in that
 * case it is converted to inches and rounded to one decimal. It reads settingsRepository straight
 * from the view model's field and passes no unit label to the series.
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

import com.zalnerix.common.entities.api.healthtest.flexibility.FlexibilityTestData;
import com.zalnerix.common.entities.api.healthtest.flexibility.FlexibilityTestItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class FlexibilityTestChartBuilder extends SuspendLambda implements Function2<Object, Object, Object> {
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
        // Each continuation gets a fresh instance with the same captured data, view model and
        // context.
        return new FlexibilityTestChartBuilder(this.flexibilityTestData, this.viewModel, this.context, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((FlexibilityTestChartBuilder) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // Keeps the first four of getTests() in stored order, then sorts them; further tests are
        // dropped, and an empty list gives an empty chart.
        List tests = kotlin.collections.CollectionsKt.sortedWith(kotlin.collections.CollectionsKt.take(this.flexibilityTestData.getTests(), 4), new SelectorComparator(14));
        ArrayList labels = new ArrayList();
        Iterator it = tests.iterator();
        while (it.hasNext()) {
            labels.add(DateFormatter.formatDate(this.context, ((FlexibilityTestItem) it.next()).getDate()));
        }
        ArrayList entries = new ArrayList();
        int size = tests.size();
        for (int i = 0; i < size; i++) {
            float centimeters = (float) ((FlexibilityTestItem) tests.get(i)).getCentimeters();
            // An exact, case-sensitive match on "cm" keeps centimetres; any other text switches to
            // inches. For example, 30 cm / 2.54 ≈ 11.81, which is formatted with one decimal as
            // 11.8 and parsed back after any comma becomes a dot.
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.viewModel.settingsRepository.getUnits().getCentimetersText(), "cm")) {
                // Centimetres to inches
                centimeters = Float.parseFloat(kotlin.text.StringsKt.replace(NumberFormatter.formatDecimals(((double) ((FlexibilityTestItem) tests.get(i)).getCentimeters()) / 2.54d, 1), ",", ".", false));
            }
            // x is the index i, so the point matches labels.get(i).
            entries.add(new ChartEntry((float) i, centimeters));
        }
        // The single series passes null as its unit text, together with 0.0f and 124.
        return new WeighingChartData(labels, kotlin.collections.CollectionsKt.arrayListOf(new ChartSeries[]{new ChartSeries(2131099738, entries, false, null, 0.0f, 124)}), 2131100445, 2131296256);
    }
}
