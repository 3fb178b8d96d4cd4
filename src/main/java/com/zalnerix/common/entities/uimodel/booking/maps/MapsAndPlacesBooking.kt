package com.zalnerix.common.entities.uimodel.booking.maps

import com.zalnerix.common.entities.uimodel.icebreaker.MemberPublicProfile

/** The places of a class: the members booked in it. */
data class MapsAndPlacesBooking(val assistants: List<MemberPublicProfile>?)
