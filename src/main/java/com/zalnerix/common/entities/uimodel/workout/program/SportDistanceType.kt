/*
 * Maps a stored integer id to a distance unit, which carries string resources for its full name
 * and its abbreviation.
 */
package com.zalnerix.common.entities.uimodel.workout.program

import com.zalnerix.common.R

enum class SportDistanceType(
    val idSportDistanceType: Int,
    val resourceString: Int,
    val abbreviation: Int
) {

    METERS(1, R.string.meters_text,R.string.meter_symbol), KILOMETERS(2, R.string.kilometers_text,R.string.kilometers_symbol);

    companion object {
        /**
         * first throws when nothing matches, including a null id, so 2 gives KILOMETERS while null
         * or 7 gives METERS.
         */
        fun getType(integer: Int?): SportDistanceType {
            return try {
                return values().first { it.idSportDistanceType == integer }
            } catch (e: Exception) {
                METERS
            }
        }
    }
}
