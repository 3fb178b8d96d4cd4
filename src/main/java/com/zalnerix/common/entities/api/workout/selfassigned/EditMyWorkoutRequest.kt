/*
 * Carries a workout name plus a nullable image and nullable thumbnail.
 */
package com.zalnerix.common.entities.api.workout.selfassigned

import com.zalnerix.common.entities.api.customapp.Image

data class EditMyWorkoutRequest(
    val name: String,
    val image: Image?,
    val imageThumbnail: Image?,
)
