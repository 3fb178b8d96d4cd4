/*
 * Maps a health test weight record to WeightData, narrowing each numeric reading to float and
 * passing the UTC scale date unchanged.
 */
package com.zalnerix.common.entities.api.healthtest;

import com.zalnerix.common.entities.uimodel.health.weight.WeightData;

import kotlin.jvm.internal.Intrinsics;

public final class WeightUnitDataKt {
    public static final WeightData toWeightData(WeightUnitData weightUnitData) {
        Intrinsics.checkNotNullParameter(weightUnitData, "<this>");
        // Adiposity fills both the sixth and the tenth constructor slot with the same value.
        return new WeightData((float) weightUnitData.getWeight(), (float) weightUnitData.getMassFat(), (float) weightUnitData.getMassMuscle(), (float) weightUnitData.getImc(), (float) weightUnitData.getMassBone(), (float) weightUnitData.getAdiposity(), (float) weightUnitData.getTmb(), (float) weightUnitData.getWater(), (float) weightUnitData.getDailyCalories(), (float) weightUnitData.getAdiposity(), weightUnitData.getDateScaleUTC());
    }
}
