package com.zalnerix.common.entities.uimodel.health.weight

/** The impedance codes that the 8-electrode scale measures between the hands and feet. */
data class EightBodyfatAdc(
    val adcRightBody: Int,
    val adcLeftHand: Int,
    val adcRightHand: Int,
    val adcLeftFoot: Int,
)
