/*
 * Pairs each numeric workout volume id with a label string resource and an abbreviation resource.
 * getType turns a stored id back into its entry and falls back to OTHER for anything it cannot
 * match.
 */
package com.zalnerix.common.entities.uimodel.workout.workoutlist

import com.zalnerix.common.R

@Suppress("MagicNumber")
enum class WorkoutVolumenType(
    val idWorkoutVolumenType: Int,
    val resourceString: Int,
    val abbreviation: Int,
) {
    REPETITIONS(0, R.string.REPETITIONS, R.string.REPETITIONS_ABBREVIATION),
    SECONDS(1, R.string.SECONDS, R.string.SECONDS_ABBREVIATION),
    MINUTES(2, R.string.MINUTES, R.string.MINUTES_ABBREVIATION),
    METERS(3, R.string.METERS, R.string.METERS_ABBREVIATION),
    KILOMETERS(4, R.string.KILOMETERS, R.string.KILOMETERS_ABBREVIATION),
    /**
     * EMOM has no abbreviation of its own and shows the repetitions one.
     */
    EMOM(5, R.string.EMOM, R.string.REPETITIONS_ABBREVIATION),
    /**
     * OTHER uses the same resource for both its label and its abbreviation.
     */
    OTHER(6, R.string.TRNNav_WorkoutType_Others, R.string.TRNNav_WorkoutType_Others),
    WATTS(7, R.string.WATTS, R.string.WATTS_ABBREVIATION),
    CALORIES(8, R.string.CALORIES, R.string.CALORIES_ABBREVIATION);

    companion object {
        fun getType(idWorkoutVolumenType: Int?): WorkoutVolumenType {
            try {
                // first throws when no entry matches, and that includes a null id. The exception
                // is caught and OTHER is returned, so getType(3) gives METERS while getType(9) or
                // getType(null) gives OTHER.
                return values().first { it.idWorkoutVolumenType == idWorkoutVolumenType }

            } catch (ex: Exception) {
                return OTHER
            }


        }
    }
}
