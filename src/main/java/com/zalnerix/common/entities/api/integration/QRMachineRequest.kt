/*
 * Pairs a machine's serial and QR id with its center info, mobile origin and optional exercise id.
 */
package com.zalnerix.common.entities.api.integration

data class QRMachineRequest(
    val serialNumber: String,
    var workoutMobileOrigin: Int,
    val qrGuid: String,
    val machineCenterInfo: MachineCenterInfo,
    var idExercise: Int? = null
)
