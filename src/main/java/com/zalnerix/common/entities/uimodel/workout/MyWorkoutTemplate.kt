package com.zalnerix.common.entities.uimodel.workout

/** The name, favourite mark and photo (Base64 JPEG) a member saves a workout under. */
data class MyWorkoutTemplate(
    var name: String? = null,
    var isFavorite: Boolean = false,
    var base64photo: String? = null,
)
