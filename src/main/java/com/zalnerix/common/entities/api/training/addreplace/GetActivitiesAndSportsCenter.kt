package com.zalnerix.common.entities.api.training.addreplace

/** The activities and the sports of the member's centre that can be logged. */
data class GetActivitiesAndSportsCenter(
    val activities: ArrayList<Activity> = ArrayList(),
    val sports: ArrayList<Sport> = ArrayList(),
)
