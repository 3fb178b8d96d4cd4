package com.zalnerix.common.entities.api

import java.util.TimeZone

/** A centre's time zone by its IANA id, such as "Europe/Madrid". */
data class TimeZoneData(
    val zoneIana: String,
) {
    val timeZoneByIana: TimeZone
        get() = TimeZone.getTimeZone(zoneIana)
}
