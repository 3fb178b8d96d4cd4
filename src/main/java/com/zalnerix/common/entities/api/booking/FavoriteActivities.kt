package com.zalnerix.common.entities.api.booking

/** The activities the member marked as favourite. */
class FavoriteActivities : ArrayList<FavoriteActivities.Item>() {
    data class Item(val idActivity: Int)
}
