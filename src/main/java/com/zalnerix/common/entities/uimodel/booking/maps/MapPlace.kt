package com.zalnerix.common.entities.uimodel.booking.maps

import com.zalnerix.common.entities.api.booking.PlaceReservationState
import com.zalnerix.common.entities.uimodel.icebreaker.MemberPublicProfile

/** A place drawn on a class's room map. */
sealed class MapPlace {
    /** A place a member books: its [state] and the member in it, if any. */
    data class UserMapPlace(val id: String, val state: PlaceReservationState, val memberPublicProfile: MemberPublicProfile?) : MapPlace()
}
