/*
 * Maps an integer platform id to its constant, each with an icon resource; N0T_INTEGRATION has
 * neither an id nor an icon.
 */
package com.zalnerix.common.entities.uimodel.workout.workoutlist

import com.zalnerix.common.R

enum class WorkoutPlatformType(val idWorkoutPlatform: Int?, val resourceImage: Int?) {
    BODYTONE(35, R.drawable.ablock_icon),
    SALTER(36, R.drawable.salter_icon),
    UNKNOW_MACHINE(0, R.drawable.bitmap_icon),
    /**
     * Its null resourceImage means callers must handle a missing icon.
     */
    N0T_INTEGRATION(null, null)
    ;

    companion object {
        fun getType(integer: Int?): WorkoutPlatformType {
            // A null id matches none of the three branches, so getType(null) falls to else, and
            // getType(0) gives UNKNOW_MACHINE.
            return when (integer) {
                BODYTONE.idWorkoutPlatform -> {
                    BODYTONE
                }
                SALTER.idWorkoutPlatform -> {
                    SALTER
                }
                UNKNOW_MACHINE.idWorkoutPlatform -> {
                    UNKNOW_MACHINE
                }
                else -> {
                    N0T_INTEGRATION
                }
            }
        }
    }
}
