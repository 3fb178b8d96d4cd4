/*
 * A coroutine body that builds chart data for one metric, chosen by detailsType, from the first
 * four weighing records in the view model's list. It formats each record's scale date as an x-axis
 * label and turns that record's metric value into a ChartEntry at the record's index. It then
 * picks a unit label for the metric and wraps the single series in a WeighingChartData. Work runs
 * synchronously in invokeSuspend; invoke creates a fresh copy carrying the same view model and
 * type.
 */
package app.weight;

import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings;
import com.zalnerix.common.entities.api.healthtest.WeightUnitData;
import com.zalnerix.common.entities.uimodel.health.weight.ActivityLevel;
import com.zalnerix.common.entities.uimodel.health.weight.WeightDataDetailsType;
import com.zalnerix.common.entities.uimodel.health.weight.WeightDataKt;

import chart.ChartEntry;
import app.common.DateFormatter;
import chart.ChartSeries;
import chart.WeighingChartData;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class WeightChartContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public final WeightListViewModel viewModel;

    public final WeightDataDetailsType detailsType;

    public WeightChartContinuation(WeightListViewModel viewModel, WeightDataDetailsType detailsType, Continuation completion) {
        super(2, completion);

        this.viewModel = viewModel;
        this.detailsType = detailsType;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        WeightChartContinuation continuation = new WeightChartContinuation(viewModel, detailsType, completion);
        return continuation;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        WeightChartContinuation result = (WeightChartContinuation) create(p1, (Continuation) p2);
        return result.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);

        List weightList = this.viewModel.weightList;

        int limit = 4;
        // Only the first four records are charted. take returns fewer when the list is shorter,
        // and an empty list when it is empty, which yields no labels and no entries.
        List weightListThisPage = kotlin.collections.CollectionsKt.take(weightList, limit);

        ArrayList xAxisLabels = new ArrayList();
        Iterator iterator = weightListThisPage.iterator();
        // A label is made for every taken record, including records whose value is skipped later,
        // so label positions always match record indices.
        while (iterator.hasNext()) {
            Object weightUnitData = iterator.next();
            String formattedDate = DateFormatter.formatDate(this.viewModel.appContext,
                    ((WeightUnitData) weightUnitData).getDateScale());
            xAxisLabels.add(formattedDate);
        }

        ArrayList entries = new ArrayList();
        int size = weightListThisPage.size();
        // The entry's x value is the record index i, so an entry stays aligned with its date label
        // even when earlier entries are skipped.
        for (int i = 0; i < size; ++i) {
            // Any exception while reading one record drops only that record's entry; the loop goes
            // on with the next index.
            try {
                WeightUnitData weightUnitData = (WeightUnitData) weightListThisPage.get(i);
                // The activity level is used only by the DIARY_CALORIES case, where daily calories
                // are derived from the basal metabolism value.
                ActivityLevel activityLevel = ActivityLevel.Companion.getType(
                        this.viewModel.settingsRepository.getPersonalData().getActivityLevel());

                float value = 0f;
                WeightDataDetailsType type = this.detailsType;
                switch (type) {
                    case BONE_MASS:
                        value = (float) weightUnitData.getMassBone();
                        break;
                    case WEIGHT:
                        value = (float) weightUnitData.getWeight();
                        break;
                    case VISCERAL_FAT:
                        value = (float) weightUnitData.getAdiposity();
                        break;
                    case PORCENTAGE_WATER:
                        value = (float) weightUnitData.getWater();
                        break;
                    case DIARY_CALORIES:
                        value = WeightDataKt.diaryComsumedCalies(activityLevel, weightUnitData.getTmb());
                        break;
                    case MUSCLE_MASS:
                        value = (float) weightUnitData.getMassMuscle();
                        break;
                    case BODY_FAT:
                        value = (float) weightUnitData.getMassFat();
                        break;
                    case IMC:
                        value = (float) weightUnitData.getImc();
                        break;
                    case BASAL_METABOLISM:
                        value = (float) weightUnitData.getTmb();
                        break;
                }

                // A value of exactly zero is treated as no reading and leaves a gap. For example,
                // values 70, 0 and 71 produce entries at x 0 and 2 only.
                if (value != 0f) {
                    entries.add(new ChartEntry(i, value));
                }
            } catch (Exception e) {
                // Ignore
            }
        }

        ChartSeries[] chartSeriesArray = new ChartSeries[1];

        // The unit defaults to empty text; VISCERAL_FAT and DIARY_CALORIES have no case below, so
        // they also get no unit.
        String unit = "";
        WeightDataDetailsType type = this.detailsType;
        switch (type) {
            case BASAL_METABOLISM:
                unit = "Kcal";
                break;
            case IMC:
                unit = "";
                break;
            case MUSCLE_MASS:
            case BONE_MASS:
            case WEIGHT:
                // Mass metrics take the kilogram label from the regional configuration at the time
                // the chart is built.
                RegionalConfigurationDataSettings regional =
                        this.viewModel.settingsRepository.getRegionalConfiguration();
                unit = regional.getKilogramsText();
                break;
            case BODY_FAT:
            case PORCENTAGE_WATER:
                unit = "%";
                break;
        }

        int lineColor = 2131099738;
        ChartSeries chartSeries = new ChartSeries(lineColor, entries,
                false, unit, 0f, 116);
        chartSeriesArray[0] = chartSeries;

        // Wraps the single series in a mutable list, as WeighingChartData takes a list of series.
        ArrayList series = kotlin.collections.CollectionsKt.arrayListOf(chartSeriesArray);
        WeighingChartData chartData = new WeighingChartData(
                xAxisLabels, series, 2131100445, 2131296256);

        return chartData;
    }
}
