package com.zalnerix.common.entities.api.booking

/** The answer to marking or unmarking a favourite activity: whether it is a favourite now. */
data class AssignFavoriteActivitiesData(val idActivity: Int = 0, val isFavorite: Boolean = false)
