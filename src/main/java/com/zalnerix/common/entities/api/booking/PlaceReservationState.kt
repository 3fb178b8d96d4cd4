package com.zalnerix.common.entities.api.booking

/** A place of a class's room map: free, taken by another member, or the member's own. */
enum class PlaceReservationState { FREE_PLACE, OCCUPIED_PLACE, YOUR_PLACE }
