/*
 * Defers a call to onAction with a fixed string. Every kind value runs the same call, so kind does
 * not change the behaviour.
 */
package app.booking.ui2

class StringActionRunnable(
    private val onAction: (String) -> Unit,
    private val argument: String,
    private val kind: Int,
) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> onAction(argument)
            1 -> onAction(argument)
            2 -> onAction(argument)
            else -> onAction(argument)
        }
    }
}
