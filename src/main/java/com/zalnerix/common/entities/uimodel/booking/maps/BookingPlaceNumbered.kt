package com.zalnerix.common.entities.uimodel.booking.maps

import com.zalnerix.common.entities.api.icebreaker.MemberPublicProfileDtoKt
import com.zalnerix.common.entities.uimodel.icebreaker.MemberPublicProfile

/** The members booked in the numbered places, in the order of the places. */
fun BookingPlaceNumberedMap.toMembersProfileList(): List<MemberPublicProfile> = places.mapNotNull { place -> place.assistant?.let(MemberPublicProfileDtoKt::toMemberPublicProfile) }
