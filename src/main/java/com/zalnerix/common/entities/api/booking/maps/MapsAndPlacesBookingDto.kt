package com.zalnerix.common.entities.api.booking.maps

import com.zalnerix.common.entities.api.icebreaker.MemberPublicProfileDto

/** The places of a class, as the backend sends them: the members booked in it. */
data class MapsAndPlacesBookingDto(val assistants: List<MemberPublicProfileDto>? = null)
