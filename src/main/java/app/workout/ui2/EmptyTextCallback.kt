/*
 * Provides a (String) -> Unit callback that discards its argument, plus fourteen shared instances
 * whose variant runs from 0 through 13.
 */
package app.workout.ui2

/** Text callback that ignores the text it receives. */
class EmptyTextCallback(val variant: Int) : (String) -> Unit {

    /**
     * The variant is never read here, so every instance behaves the same and returns Unit for any
     * text.
     */
    override fun invoke(text: String) = Unit

    companion object {
        /**
         * Being JvmField, each instance is exposed to Java as a plain static field.
         */
        @JvmField val FIRST = EmptyTextCallback(0)
        @JvmField val SECOND = EmptyTextCallback(1)
        @JvmField val THIRD = EmptyTextCallback(2)
        @JvmField val FOURTH = EmptyTextCallback(3)
        @JvmField val FIFTH = EmptyTextCallback(4)
        @JvmField val SIXTH = EmptyTextCallback(5)
        @JvmField val SEVENTH = EmptyTextCallback(6)
        @JvmField val EIGHTH = EmptyTextCallback(7)
        @JvmField val NINTH = EmptyTextCallback(8)
        @JvmField val TENTH = EmptyTextCallback(9)
        @JvmField val ELEVENTH = EmptyTextCallback(10)
        @JvmField val TWELFTH = EmptyTextCallback(11)
        @JvmField val THIRTEENTH = EmptyTextCallback(12)
        @JvmField val FOURTEENTH = EmptyTextCallback(13)
    }
}
