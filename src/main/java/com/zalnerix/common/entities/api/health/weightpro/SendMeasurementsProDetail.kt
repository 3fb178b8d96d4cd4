package com.zalnerix.common.entities.api.health.weightpro

/**
 * Fat and muscle kilograms of each body part: body is the trunk, top the arms, bottom the legs.
 */
data class SendMeasurementsProDetail(
    val fatMassBody: Float,
    val fatMassLeftBottom: Float,
    val fatMassLeftTop: Float,
    val fatMassRightBottom: Float,
    val fatMassRightTop: Float,
    val musleMassBody: Float,
    val musleMassLeftBottom: Float,
    val musleMassLeftTop: Float,
    val musleMassRightBottom: Float,
    val musleMassRightTop: Float,
)
