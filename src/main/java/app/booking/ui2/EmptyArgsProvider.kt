/*
 * Supplies a one-element list whose only entry is an array holding null.
 */
package app.booking.ui2

object EmptyArgsProvider : Function0<Any?> {
    override fun invoke(): Any? {
        return listOf(arrayOf<Any?>(null))
    }
}
