/*
 * Static converters that each take their subject as the first parameter. diaryComsumedCalies turns
 * basal metabolism into a daily calorie figure, which WeightDataMapper shows as a row.
 * toWeightUnitData copies a WeightData into a WeightUnitData. toSendMeasurementsData packs a
 * WeightDataPro into SendMeasurementsProData, nesting the per-segment values in a
 * SendMeasurementsProDetail. Each function only reads its input and builds new objects.
 */
package com.zalnerix.common.entities.uimodel.health.weight;

import kotlin.math.MathKt;

import com.zalnerix.common.entities.api.health.weightpro.SendMeasurementsProData;
import com.zalnerix.common.entities.api.health.weightpro.SendMeasurementsProDetail;
import com.zalnerix.common.entities.api.healthtest.WeightUnitData;

import kotlin.jvm.internal.Intrinsics;

public final class WeightDataKt {

    /**
     * Daily calories: basal metabolism multiplied by the activity level's factor, rounded.
     */
    public static final int diaryComsumedCalies(ActivityLevel activityLevel, double mb) {
        // A null activityLevel is rejected with an exception before any arithmetic.
        Intrinsics.checkNotNullParameter(activityLevel, "<this>");
        // roundToInt rounds to the nearest int, with ties going up, and throws on NaN. For
        // example, factor 1.2 with mb 1500.0 gives 1800.0, returned as 1800.
        return MathKt.roundToInt(activityLevel.getActivityFactor() * mb);
    }

    public static final WeightUnitData toWeightUnitData(WeightData weightData) {
        Intrinsics.checkNotNullParameter(weightData, "<this>");
        float adiposity = weightData.getAdiposity();
        // Every text slot of WeightUnitData gets this empty string and the three int slots get 0,
        // so only the date and the numeric measurements carry data.
        String emptyText = "";
        String date = weightData.getDate();
        float muscleMass = weightData.getMuscleMass();
        float calories = weightData.getCalories();
        float imc = weightData.getImc();
        float boneMass = weightData.getBoneMass();
        float fat = weightData.getBodyFat();
        float basicMetabolism = weightData.getBasalMetabolism();
        float water = weightData.getPercentageWater();
        float weight = weightData.getWeight();
        // Arguments are positional: their order here, not the order of the reads above, decides
        // which WeightUnitData field receives each value, so any new field must follow the
        // constructor order exactly.
        return new WeightUnitData(
                adiposity,
                emptyText,
                0,
                (String) emptyText,
                calories,
                (String) emptyText,
                date,
                (String) emptyText,
                imc,
                (String) emptyText,
                boneMass,
                (String) emptyText,
                fat,
                (String) emptyText,
                muscleMass,
                (String) emptyText,
                0,
                (String) emptyText,
                basicMetabolism,
                water,
                (String) emptyText,
                0,
                weight
        );
    }

    public static final SendMeasurementsProData toSendMeasurementsData(WeightDataPro weightDataPro) {
        Intrinsics.checkNotNullParameter(weightDataPro, "<this>");
        String date = weightDataPro.getDate();
        float bodyFatPercentage = weightDataPro.getBodyFatPercentage();
        float basalMetabolism = weightDataPro.getBasalMetabolism();
        float imc = weightDataPro.getImc();
        float height = weightDataPro.getHeight();
        float muscleMass = weightDataPro.getMuscleMass();
        float visceralFat = weightDataPro.getVisceralFat();
        float percentageWater = weightDataPro.getPercentageWater();
        float weight = weightDataPro.getWeight();
        float boneMass = weightDataPro.getBoneMass();
        // Five fat readings go in, then five muscle readings, each in the order trunk, left leg,
        // left arm, right leg, right arm. Swapping two floats would still compile but attach a
        // value to the wrong segment.
        SendMeasurementsProDetail sendMeasurementsData = new SendMeasurementsProDetail(
                weightDataPro.getBodyFatKgTrunk(),
                weightDataPro.getBodyFatKgLeftLeg(),
                weightDataPro.getBodyFatKgLeftArm(),
                weightDataPro.getBodyFatKgRightLeg(),
                weightDataPro.getBodyFatKgRightArm(),
                weightDataPro.getMuscleKgTrunk(),
                weightDataPro.getMuscleKgLeftLeg(),
                weightDataPro.getMuscleKgLeftArm(),
                weightDataPro.getMuscleKgRightLeg(),
                weightDataPro.getMuscleKgRightArm()
        );
        // Top-level values are passed unconverted, in the units WeightDataPro holds them, with the
        // segment detail built above nested as the fifth argument.
        return new SendMeasurementsProData(
                bodyFatPercentage,
                imc,
                basalMetabolism,
                date,
                sendMeasurementsData,
                height,
                muscleMass,
                visceralFat,
                percentageWater,
                weight,
                boneMass
        );
    }

}
