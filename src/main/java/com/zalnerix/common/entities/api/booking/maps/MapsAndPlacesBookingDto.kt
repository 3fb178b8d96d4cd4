package com.zalnerix.common.entities.api.booking.maps

import com.zalnerix.common.entities.api.icebreaker.MemberPublicProfileDto

/** The places of a class, as the backend sends them: the members booked in it and, in a class with numbered places, each place. */
data class MapsAndPlacesBookingDto(val assistants: List<MemberPublicProfileDto>? = null, val places: List<Place>? = null) {
    /** A numbered place: free or taken, the member's own or not, and the member booked in it. */
    data class Place(val number: Int = 0, val isFree: Boolean = false, val isMine: Boolean = false, val assistant: MemberPublicProfileDto? = null)
}
