/*
 * Maps a fixed index to a one-argument callback, so shared instances can be passed wherever a
 * function of one value is expected.
 */
package app.workout.ui4

import selection.ExerciseSelectionState

class StaticCallbacks(val caseIndex: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        // Indexes 0, 2 and 3 check the argument's type and return Unit, and a null or differently
        // typed value makes the cast throw. Every other index returns null without looking at the
        // argument.
        return when (caseIndex) {
            0 -> {
                p1 as Boolean
                Unit
            }
            2 -> {
                p1 as ExerciseSelectionState
                Unit
            }
            3 -> {
                p1 as String
                Unit
            }
            else -> null
        }
    }


    companion object {
        /**
         * SLOT0 has index 0, so it accepts only a Boolean; UnitSwitch receives it as onToggle.
         */
        @JvmField
        val SLOT0: StaticCallbacks = StaticCallbacks(0)

        @JvmField
        val SLOT00: StaticCallbacks = StaticCallbacks(4)

        @JvmField
        val SLOT000: StaticCallbacks = StaticCallbacks(3)

        @JvmField
        val SLOT0000: StaticCallbacks = StaticCallbacks(6)

        @JvmField
        val SLOT00000: StaticCallbacks = StaticCallbacks(7)

        @JvmField
        val SLOT000000: StaticCallbacks = StaticCallbacks(2)

        @JvmField
        val SLOT1: StaticCallbacks = StaticCallbacks(1)

        @JvmField
        val SLOT11: StaticCallbacks = StaticCallbacks(5)
    }
}
