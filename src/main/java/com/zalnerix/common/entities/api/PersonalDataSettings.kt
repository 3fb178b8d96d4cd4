package com.zalnerix.common.entities.api

/**
 * The member's personal data as kept in the settings. The diet levels are 1-based, -1 when not
 * chosen yet.
 */
data class PersonalDataSettings(
    val gender: Int,
    var height: Double,
    val age: Int,
    val birthdate: String,
    val weight: Int = 0,
    val phone: String,
    val address: String,
    val idCountry: Int,
    val name: String?,
    val lastName: String?,
    val email: String?,
    val idLanguage: Int,
    val urlPhoto: String,
    val nickname: String? = null,
    val activityLevel: Int,
    val fitnessGoal: Int,
    val workoutSchedule: Int,
    val lastUpdate: String? = null,
)
