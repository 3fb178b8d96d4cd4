package com.zalnerix.common.entities.uimodel.booking.maps

import com.zalnerix.common.entities.uimodel.icebreaker.MemberPublicProfile

/** The places of a class: its numbered places (empty when the class has none) and the members booked in it. */
data class MapsAndPlacesBooking(val bookingPlaceNumberedMap: BookingPlaceNumberedMap?, val assistants: List<MemberPublicProfile>?)
