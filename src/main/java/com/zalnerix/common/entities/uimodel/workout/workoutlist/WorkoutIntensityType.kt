/*
 * Maps an intensity type id to its constant, and each constant carries a label resource and an
 * abbreviation resource; a null or unmatched id resolves to OTHER.
 */
package com.zalnerix.common.entities.uimodel.workout.workoutlist

import com.zalnerix.common.R

enum class WorkoutIntensityType(
        val idWorkoutIntensityType: Int,
        val resourceString: Int,
        val abbreviation: Int) {
    KILOGRAMS(0, R.string.workout_kilograms, R.string.workout_kilograms),
    PERCENTAGE(1, R.string.workout_percentage, R.string.workout_percentage),
    ONE_REPETITIONS_MAX(2, R.string.workout_one_repetitions_max, R.string.workout_one_repetitions_max),
    FC_MAX(3, R.string.workout_fc_max, R.string.workout_fc_max),
    PPM(4, R.string.workout_ppm, R.string.workout_ppm),
    METER_BY_SECONDS(5, R.string.workout_meter_by_seconds, R.string.workout_meter_by_seconds),
    /**
     * SECONDS and MINUTES are the only constants whose abbreviation resource differs from their
     * label resource.
     */
    SECONDS(6, R.string.workout_seconds, R.string.s),
    MINUTES(7, R.string.workout_minutes, R.string.min),
    OTHER(8, R.string.on, R.string.on);

    companion object {
        fun getType(integer: Int?): WorkoutIntensityType {
            return try {
                // For example, getType(null) or getType(12) matches nothing, so first throws and
                // the catch returns OTHER.
                values().first { it.idWorkoutIntensityType == integer }
            } catch (exception: Exception) {
                OTHER
            }
        }
    }

}
