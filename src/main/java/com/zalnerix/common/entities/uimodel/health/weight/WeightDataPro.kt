package com.zalnerix.common.entities.uimodel.health.weight

/**
 * A body-composition weighing: the whole-body values, then the muscle and fat of each body part
 * (trunk, left leg, right leg, left arm, right arm), then who was weighed.
 */
data class WeightDataPro(
    val weight: Float,
    val date: String,
    val bodyFatPercentage: Float = 0f,
    val muscleMass: Float = 0f,
    val imc: Float = 0f,
    val visceralFat: Float = 0f,
    val basalMetabolism: Float = 0f,
    val boneMass: Float = 0f,
    val percentageWater: Float = 0f,
    val calories: Float = 0f,
    val adiposity: Float = 0f,
    val muscleKgTrunk: Float = 0f,
    val muscleKgLeftLeg: Float = 0f,
    val muscleKgRightLeg: Float = 0f,
    val muscleKgLeftArm: Float = 0f,
    val muscleKgRightArm: Float = 0f,
    val bodyFatPercentageTrunk: Float = 0f,
    val bodyFatKgTrunk: Float = 0f,
    val bodyFatKgLeftLeg: Float = 0f,
    val bodyFatKgRightLeg: Float = 0f,
    val bodyFatKgLeftArm: Float = 0f,
    val bodyFatKgRightArm: Float = 0f,
    val gender: Int,
    val age: Int,
    val height: Int,
) : java.io.Serializable {
    /**
     * A weighing that gave only the weight, with no body composition.
     */
    constructor(weight: Float, date: String, gender: Int, age: Int, height: Int) : this(
        weight, date,
        0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f,
        0f, 0f, 0f, 0f, 0f,
        0f, 0f, 0f, 0f, 0f, 0f,
        gender, age, height,
    )
}
