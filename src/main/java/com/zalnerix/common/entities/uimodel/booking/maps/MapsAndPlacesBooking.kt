package com.zalnerix.common.entities.uimodel.booking.maps

import com.zalnerix.common.entities.uimodel.icebreaker.MemberPublicProfile

/**
 * The places of a class: its numbered places (none when the class has none), the members booked in it, and the
 * drawn map of its room (the backend sends none).
 */
data class MapsAndPlacesBooking(val bookingPlaceNumberedMap: BookingPlaceNumberedMap?, val assistants: List<MemberPublicProfile>?, val bookingPlaceMap: BookingPlaceMap? = null)
