/*
 * Turns one weight reading into the ordered rows of a details list. Each row pairs a
 * WeightDataDetailsType with a display string, an optional unit text and an extra int resource
 * value. There are two overloads, one for WeightData and one for WeightDataPro. Both emit nine
 * rows from the same region settings and derive the calorie row from basal metabolism through
 * WeightDataKt.diaryComsumedCalies. Mass rows are converted to pounds unless the centimetres text
 * is exactly "cm"; percentage and index rows are shown as stored.
 */
package com.zalnerix.common.entities.uimodel.health.weight;

import kotlin.collections.CollectionsKt;

import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings;

import formatting.NumberFormatter;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class WeightDataMapper {

    public final static int $stable = 0;
    /**
     * Single shared instance; the constructor is private, so callers reach the stateless mapper
     * only through INSTANCE.
     */
    public static final WeightDataMapper INSTANCE = new WeightDataMapper();

    private WeightDataMapper() {
    }

    /**
     * Emits rows in the order weight, body fat, muscle mass, IMC, visceral fat, basal metabolism,
     * daily calories, bone mass, water. Consumers that index the list depend on this order.
     */
    public final ArrayList<WeightDataDetails> getListWeightDetailsBascule(
            WeightData data, RegionalConfigurationDataSettings regionalConfiguration,
            ActivityLevel activityLevel
    ) {
        // Example for a region whose centimetres text is not "cm": weight 80.0 becomes 176.3696
        // (80 × 2.20462) as a float before NumberFormatter.round(2, …), and the unit is whatever
        // getKilogramsText returns. With "cm", 80.0 is rounded as is.
        Intrinsics.checkNotNullParameter(data, "data");
        // Intrinsics.areEqual is a null-tolerant equals, so a null centimetres text counts as not
        // "cm" and triggers the pound conversion for the three mass rows.
        Intrinsics.checkNotNullParameter(regionalConfiguration, "regionalConfiguration");
        // The unit slot is "%" for body fat and water, "Kcal" for the two energy rows and null for
        // IMC and visceral fat, so consumers must accept a null unit.
        Intrinsics.checkNotNullParameter(activityLevel, "activityLevel");
        // Masses are shown in pounds when the region does not use centimetres
        ArrayList<WeightDataDetails> listData = CollectionsKt
                .arrayListOf(
                        new WeightDataDetails(
                                WeightDataDetailsType.WEIGHT,
                                NumberFormatter.format(NumberFormatter.round(2, !Intrinsics.areEqual(
                                        regionalConfiguration.getCentimetersText(),
                                        "cm"
                                ) ? (float) (data.getWeight() * 2.20462) : data.getWeight()
                                )),
                                regionalConfiguration.getKilogramsText(),
                                Integer.valueOf(2131952688)
                        ),
                        new WeightDataDetails(
                                WeightDataDetailsType.BODY_FAT,
                                NumberFormatter.format(NumberFormatter.round(2, data.getBodyFat())),
                                "%",
                                Integer.valueOf(2131952766)
                        ),
                        new WeightDataDetails(
                                WeightDataDetailsType.MUSCLE_MASS,
                                NumberFormatter.format(NumberFormatter.round(2, !Intrinsics.areEqual(
                                        regionalConfiguration.getCentimetersText(),
                                        "cm"
                                ) ? (float) (data.getMuscleMass() * 2.20462) : data.getMuscleMass()
                                )),
                                regionalConfiguration.getKilogramsText(),
                                Integer.valueOf(2131952990)
                        ),
                        new WeightDataDetails(
                                WeightDataDetailsType.IMC,
                                NumberFormatter.format(NumberFormatter.round(2, data.getImc())),
                                null,
                                Integer.valueOf(2131952879)
                        ),
                        new WeightDataDetails(
                                WeightDataDetailsType.VISCERAL_FAT,
                                NumberFormatter.format(NumberFormatter.round(2, data.getVisceralFat())),
                                null,
                                Integer.valueOf(2131952404)
                        ),
                        new WeightDataDetails(
                                WeightDataDetailsType.BASAL_METABOLISM,
                                NumberFormatter.format(NumberFormatter.round(2, data.getBasalMetabolism())),
                                "Kcal",
                                Integer.valueOf(2131953542)
                        ),
                        new WeightDataDetails(
                                WeightDataDetailsType.DIARY_CALORIES,
                                String.valueOf(WeightDataKt.diaryComsumedCalies(
                                        activityLevel,
                                        data.getBasalMetabolism()
                                )),
                                "Kcal",
                                Integer.valueOf(2131952551)
                        ),
                        new WeightDataDetails(
                                WeightDataDetailsType.BONE_MASS,
                                NumberFormatter.format(NumberFormatter.round(2, !Intrinsics.areEqual(
                                        regionalConfiguration.getCentimetersText(),
                                        "cm"
                                ) ? (float) (data.getBoneMass() * 2.20462) : data.getBoneMass()
                                )),
                                regionalConfiguration.getKilogramsText(),
                                Integer.valueOf(2131952989)
                        ),
                        new WeightDataDetails(
                                WeightDataDetailsType.PORCENTAGE_WATER,
                                NumberFormatter.format(NumberFormatter.round(2, data.getPercentageWater())),
                                "%",
                                Integer.valueOf(2131953616)
                        )
                );

        // The calorie row uses String.valueOf on an int, so it shows a whole number and skips
        // NumberFormatter, unlike every other row. The float basal metabolism widens to double for
        // that call. A new ArrayList is returned on every call, so callers may change it freely.
        return listData;
    }

    /**
     * Same row set as the WeightData overload, but read from WeightDataPro: body fat comes from
     * getBodyFatPercentage, and visceral fat moves to the last row, after water. Index-based
     * consumers therefore see a different order between the two lists.
     */
    public final ArrayList<WeightDataProDetails> getListWeightDetailsBascule(
            WeightDataPro data, RegionalConfigurationDataSettings regionalConfiguration,
            ActivityLevel activityLevel
    ) {
        // Null arguments are rejected up front, before any getter on data or regionalConfiguration
        // runs.
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(regionalConfiguration, "regionalConfiguration");
        Intrinsics.checkNotNullParameter(activityLevel, "activityLevel");

        // Conversion rule, unit texts and extra int values match the other overload row for row.
        // Masses are multiplied by 2.20462 unless the centimetres text equals "cm" exactly, which
        // is a case-sensitive comparison.
        ArrayList<WeightDataProDetails> listData = CollectionsKt.arrayListOf(
                new WeightDataProDetails(
                        WeightDataDetailsType.WEIGHT,
                        NumberFormatter.format(NumberFormatter.round(2, !Intrinsics.areEqual(regionalConfiguration.getCentimetersText(),
                                "cm"
                        ) ? (float) (data.getWeight() * 2.20462) : data.getWeight()
                        )),
                        regionalConfiguration.getKilogramsText(),
                        Integer.valueOf(2131952688)
                ),
                new WeightDataProDetails(
                        WeightDataDetailsType.BODY_FAT,
                        NumberFormatter.format(NumberFormatter.round(2, data.getBodyFatPercentage())),
                        "%",
                        Integer.valueOf(2131952766)
                ),
                new WeightDataProDetails(
                        WeightDataDetailsType.MUSCLE_MASS,
                        NumberFormatter.format(NumberFormatter.round(2, !Intrinsics.areEqual(regionalConfiguration.getCentimetersText(),
                                "cm"
                        ) ? (float) (data.getMuscleMass() * 2.20462) : data.getMuscleMass()
                        )),
                        regionalConfiguration.getKilogramsText(),
                        Integer.valueOf(2131952990)
                ),
                new WeightDataProDetails(
                        WeightDataDetailsType.IMC,
                        NumberFormatter.format(NumberFormatter.round(2, data.getImc())),
                        null,
                        Integer.valueOf(2131952879)
                ),
                new WeightDataProDetails(
                        WeightDataDetailsType.BASAL_METABOLISM,
                        NumberFormatter.format(NumberFormatter.round(2, data.getBasalMetabolism())),
                        "Kcal",
                        Integer.valueOf(2131953542)
                ),
                new WeightDataProDetails(
                        WeightDataDetailsType.DIARY_CALORIES,
                        String.valueOf(WeightDataKt.diaryComsumedCalies(
                                activityLevel,
                                data.getBasalMetabolism()
                        )),
                        "Kcal",
                        Integer.valueOf(2131952551)
                ),
                new WeightDataProDetails(
                        WeightDataDetailsType.BONE_MASS,
                        NumberFormatter.format(NumberFormatter.round(2, !Intrinsics.areEqual(
                                regionalConfiguration.getCentimetersText(),
                                "cm"
                        ) ? (float) (data.getBoneMass() * 2.20462) : data.getBoneMass()
                        )),
                        regionalConfiguration.getKilogramsText(),
                        Integer.valueOf(2131952989)
                ),
                new WeightDataProDetails(
                        WeightDataDetailsType.PORCENTAGE_WATER,
                        NumberFormatter.format(NumberFormatter.round(2, data.getPercentageWater())),
                        "%",
                        Integer.valueOf(2131953616)
                ),
                new WeightDataProDetails(
                        WeightDataDetailsType.VISCERAL_FAT,
                        NumberFormatter.format(NumberFormatter.round(2, data.getVisceralFat())),
                        null,
                        Integer.valueOf(2131952404)
                )
        );

        // Returns a new ArrayList each call; nothing is cached between calls.
        return listData;
    }

}
