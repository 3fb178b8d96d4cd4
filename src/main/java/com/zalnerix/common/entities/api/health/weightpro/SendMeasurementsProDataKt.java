/*
 * Converts one pro scale measurement into the WeightDataPro view model, copying the top-level
 * readings and the per-segment muscle and fat values from its nested detail object, and adding the
 * age and gender the caller supplies.
 */
package com.zalnerix.common.entities.api.health.weightpro;

import com.zalnerix.common.entities.uimodel.health.weight.WeightDataPro;

import kotlin.jvm.internal.Intrinsics;

public final class SendMeasurementsProDataKt {
    public static final WeightDataPro toWeightDataPro(SendMeasurementsProData sendMeasurementsProData, int age, int gender) {
        Intrinsics.checkNotNullParameter(sendMeasurementsProData, "<this>");
        // Age and gender arrive in that order but are passed gender first. The fat ratio fills two
        // slots, three slots get 0.0f, and height is truncated, so 175.9 becomes 175.
        return new WeightDataPro(sendMeasurementsProData.getWeight(), sendMeasurementsProData.getDateScale(), sendMeasurementsProData.getBfr(), sendMeasurementsProData.getMusleMass(), sendMeasurementsProData.getBmi(), sendMeasurementsProData.getUvi(), sendMeasurementsProData.getBmr(), 0.0f, sendMeasurementsProData.getVwc(), 0.0f, 0.0f, sendMeasurementsProData.getDetail().getMusleMassBody(), sendMeasurementsProData.getDetail().getMusleMassLeftBottom(), sendMeasurementsProData.getDetail().getMusleMassRightBottom(), sendMeasurementsProData.getDetail().getMusleMassLeftTop(), sendMeasurementsProData.getDetail().getMusleMassRightTop(), sendMeasurementsProData.getBfr(), sendMeasurementsProData.getDetail().getFatMassBody(), sendMeasurementsProData.getDetail().getFatMassLeftBottom(), sendMeasurementsProData.getDetail().getFatMassRightBottom(), sendMeasurementsProData.getDetail().getFatMassLeftTop(), sendMeasurementsProData.getDetail().getFatMassRightTop(), gender, age, (int) sendMeasurementsProData.getHeight());
    }
}
