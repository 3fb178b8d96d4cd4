package com.zalnerix.common.entities.api

/** The member's answer to the centre's data-protection terms. */
data class ParamsLopd(val isAcceptedLOPD: Boolean)

/** The member's answer to the centre's consent for biometric data. */
data class ParamsBiometryLOPD(val isAceptedBiometricLOPD: Boolean)
