/*
 * A coroutine body that groups the view model's weighing records into nine per-metric lists of
 * WeightHistoryTypeItem, one for each WeightDataDetailsType, and returns them as a map keyed by
 * that type. Each record is converted nine times through WeightListViewModel.toDetailItem, once
 * per type, with the current regional configuration and activity level. Every list therefore ends
 * with one item per record, and all lists keep the record order. The whole job runs synchronously
 * inside invokeSuspend; invoke builds a fresh instance and runs it with Unit.
 */
package app.weight;

import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings;
import com.zalnerix.common.entities.api.healthtest.WeightUnitData;
import com.zalnerix.common.entities.uimodel.health.weight.ActivityLevel;
import com.zalnerix.common.entities.uimodel.health.weight.WeightDataDetailsType;

import app.session2.SettingsRepository;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class BuildWeightDetailsContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public final WeightListViewModel viewModel;

    public BuildWeightDetailsContinuation(WeightListViewModel viewModel, Continuation completion) {
        super(2, completion);

        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        BuildWeightDetailsContinuation continuation = new BuildWeightDetailsContinuation(viewModel, completion);
        return continuation;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        BuildWeightDetailsContinuation result = (BuildWeightDetailsContinuation) create(p1, (Continuation) p2);
        return result.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure result; on success the value is ignored and the body runs straight
        // through without suspending.
        kotlin.ResultKt.throwOnFailure(result);

        // Nine accumulators, one per detail type, filled in lockstep, so index i in every list
        // refers to the same record.
        ArrayList weightDetailList = new ArrayList();
        ArrayList bodyFatDetailList = new ArrayList();
        ArrayList muscleMassDetailList = new ArrayList();
        ArrayList imcDetailList = new ArrayList();
        ArrayList visceralFatDetailList = new ArrayList();
        ArrayList basalMetabolismDetailList = new ArrayList();
        ArrayList diaryCaloriesDetailList = new ArrayList();
        ArrayList boneMassDetailList = new ArrayList();
        ArrayList waterPercentageDetailList = new ArrayList();

        // Iterates the list held by the view model directly; each element is cast to
        // WeightUnitData, so any other element type throws ClassCastException partway through.
        ArrayList weightListLocal = this.viewModel.weightList;

        Iterator iterator = weightListLocal.iterator();
        while (iterator.hasNext()) {
            Object weightUnitData = iterator.next();

            WeightDataDetailsType type = WeightDataDetailsType.WEIGHT;
            // Settings are read inside the loop, and read again for every type below, so each
            // toDetailItem call sees the values at that moment rather than one snapshot taken
            // before the loop.
            SettingsRepository settingsRepository = this.viewModel.settingsRepository;
            RegionalConfigurationDataSettings regional = settingsRepository.getRegionalConfiguration();
            ActivityLevel activityLevel = ActivityLevel.Companion.getType(
                    settingsRepository.getPersonalData().getActivityLevel());
            // The type argument selects which metric of the record is turned into a display row;
            // the same record is passed for all nine types.
            WeightHistoryTypeItem weightDetailItem = this.viewModel.toDetailItem((WeightUnitData) weightUnitData, type, regional, activityLevel);
            // With three records, each of the nine lists ends up holding three items.
            weightDetailList.add(weightDetailItem);

            WeightDataDetailsType type2 = WeightDataDetailsType.BODY_FAT;
            WeightHistoryTypeItem bodyFatItem = this.viewModel.toDetailItem((WeightUnitData) weightUnitData, type2,
                    settingsRepository.getRegionalConfiguration(),
                    ActivityLevel.Companion.getType(settingsRepository.getPersonalData().getActivityLevel()));
            bodyFatDetailList.add(bodyFatItem);

            WeightDataDetailsType type3 = WeightDataDetailsType.MUSCLE_MASS;
            WeightHistoryTypeItem muscleMassItem = this.viewModel.toDetailItem((WeightUnitData) weightUnitData, type3,
                    settingsRepository.getRegionalConfiguration(),
                    ActivityLevel.Companion.getType(settingsRepository.getPersonalData().getActivityLevel()));
            muscleMassDetailList.add(muscleMassItem);

            WeightDataDetailsType type4 = WeightDataDetailsType.IMC;
            WeightHistoryTypeItem imcItem = this.viewModel.toDetailItem((WeightUnitData) weightUnitData, type4,
                    settingsRepository.getRegionalConfiguration(),
                    ActivityLevel.Companion.getType(settingsRepository.getPersonalData().getActivityLevel()));
            imcDetailList.add(imcItem);

            WeightDataDetailsType type5 = WeightDataDetailsType.VISCERAL_FAT;
            WeightHistoryTypeItem visceralFatItem = this.viewModel.toDetailItem((WeightUnitData) weightUnitData, type5,
                    settingsRepository.getRegionalConfiguration(),
                    ActivityLevel.Companion.getType(settingsRepository.getPersonalData().getActivityLevel()));
            visceralFatDetailList.add(visceralFatItem);

            WeightDataDetailsType type6 = WeightDataDetailsType.BASAL_METABOLISM;
            WeightHistoryTypeItem basalMetabolismItem = this.viewModel.toDetailItem((WeightUnitData) weightUnitData, type6,
                    settingsRepository.getRegionalConfiguration(),
                    ActivityLevel.Companion.getType(settingsRepository.getPersonalData().getActivityLevel()));
            basalMetabolismDetailList.add(basalMetabolismItem);

            WeightDataDetailsType type7 = WeightDataDetailsType.DIARY_CALORIES;
            WeightHistoryTypeItem diaryCaloriesItem = this.viewModel.toDetailItem((WeightUnitData) weightUnitData, type7,
                    settingsRepository.getRegionalConfiguration(),
                    ActivityLevel.Companion.getType(settingsRepository.getPersonalData().getActivityLevel()));
            diaryCaloriesDetailList.add(diaryCaloriesItem);

            WeightDataDetailsType type8 = WeightDataDetailsType.BONE_MASS;
            WeightHistoryTypeItem boneMassItem = this.viewModel.toDetailItem((WeightUnitData) weightUnitData, type8,
                    settingsRepository.getRegionalConfiguration(),
                    ActivityLevel.Companion.getType(settingsRepository.getPersonalData().getActivityLevel()));
            boneMassDetailList.add(boneMassItem);

            WeightDataDetailsType type9 = WeightDataDetailsType.PORCENTAGE_WATER;
            WeightHistoryTypeItem waterPercentageItem = this.viewModel.toDetailItem((WeightUnitData) weightUnitData, type9,
                    settingsRepository.getRegionalConfiguration(),
                    ActivityLevel.Companion.getType(settingsRepository.getPersonalData().getActivityLevel()));
            // The last type is PORCENTAGE_WATER, spelled as the enum constant is; the key in the
            // map uses that same constant.
            waterPercentageDetailList.add(waterPercentageItem);
        }

        // Nine slots, one per list; the pairs end up in the same order as the lists above, WEIGHT
        // first and PORCENTAGE_WATER last.
        Pair[] pairs = new Pair[9];

        WeightDataDetailsType type = WeightDataDetailsType.WEIGHT;
        pairs[0] = new Pair(type, weightDetailList);

        WeightDataDetailsType type2 = WeightDataDetailsType.BODY_FAT;
        pairs[1] = new Pair(type2, bodyFatDetailList);

        WeightDataDetailsType type3 = WeightDataDetailsType.MUSCLE_MASS;
        pairs[2] = new Pair(type3, muscleMassDetailList);

        WeightDataDetailsType type4 = WeightDataDetailsType.IMC;
        pairs[3] = new Pair(type4, imcDetailList);

        WeightDataDetailsType type5 = WeightDataDetailsType.VISCERAL_FAT;
        pairs[4] = new Pair(type5, visceralFatDetailList);

        WeightDataDetailsType type6 = WeightDataDetailsType.BASAL_METABOLISM;
        // The last four pairs are built before they are stored; the final array order is still
        // WEIGHT through PORCENTAGE_WATER.
        Pair pair6 = new Pair(type6, basalMetabolismDetailList);

        WeightDataDetailsType type7 = WeightDataDetailsType.DIARY_CALORIES;
        Pair pair7 = new Pair(type7, diaryCaloriesDetailList);

        WeightDataDetailsType type8 = WeightDataDetailsType.BONE_MASS;
        Pair pair8 = new Pair(type8, boneMassDetailList);

        WeightDataDetailsType type9 = WeightDataDetailsType.PORCENTAGE_WATER;
        Pair pair9 = new Pair(type9, waterPercentageDetailList);

        pairs[5] = pair6;
        pairs[6] = pair7;
        pairs[7] = pair8;
        pairs[8] = pair9;

        // mapOf keeps the array order when the map is iterated, and if two pairs shared a key the
        // later one would win. An empty weight list yields all nine keys mapped to empty lists,
        // not an empty map.
        Map detailsByType = kotlin.collections.MapsKt.mapOf(pairs);
        return detailsByType;
    }
}
