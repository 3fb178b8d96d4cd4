package com.zalnerix.common.entities.uimodel.booking.maps

/** The drawn map of a class's room, beside its numbered places; no file in the build reads a member of it. */
class BookingPlaceMap
