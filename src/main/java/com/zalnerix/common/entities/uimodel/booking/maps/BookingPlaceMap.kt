package com.zalnerix.common.entities.uimodel.booking.maps

import com.zalnerix.common.entities.uimodel.icebreaker.MemberPublicProfile

/** The drawn map of a class's room, beside its numbered places: its places row by row, each by its column. */
class BookingPlaceMap(val mapRoomPlaces: Map<Int, Map<Int, MapPlace>> = emptyMap())

/** The members in the places of the drawn map. */
fun BookingPlaceMap.toMembersProfileList(): List<MemberPublicProfile> =
    mapRoomPlaces.values.flatMap { it.values }.mapNotNull { (it as? MapPlace.UserMapPlace)?.memberPublicProfile }
