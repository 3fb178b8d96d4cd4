package com.zalnerix.common.entities.uimodel.booking.maps

import com.zalnerix.common.entities.api.booking.maps.MapsAndPlacesBookingDto

/** The numbered places of a room, each free or not, and the member's own. */
data class BookingPlaceNumberedMap(val places: List<MapsAndPlacesBookingDto.Place> = emptyList()) {
    /** The places, as the class detail reads them. */
    val map get() = places
}
