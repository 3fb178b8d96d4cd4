package com.zalnerix.common.entities.api

/** The member's personal data as the server keeps it; [birthdate] is an ISO local date-time, [gender] 0 a man. */
data class PersonalData(
    val name: String,
    val lastName: String,
    val email: String,
    val birthdate: String,
    val gender: Int,
    val measurements: Measurements,
) {
    /** Height in centimetres and weight in kilograms. */
    data class Measurements(val height: Double, val weight: Double)
}
