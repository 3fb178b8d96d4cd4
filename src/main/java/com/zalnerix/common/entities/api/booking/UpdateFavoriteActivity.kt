/*
 * Plain data holder for an activity id and three flags; not Parcelable.
 */
package com.zalnerix.common.entities.api.booking

data class UpdateFavoriteActivity(
    val idActivity: Int,
    val isAddFavorite: Boolean,
    val result: Boolean,
    val filterActive: Boolean,
)
