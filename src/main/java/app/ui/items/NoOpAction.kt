/*
 * Shared callback that does nothing when invoked, usable wherever a handler is required.
 */
package app.ui.items

class NoOpAction private constructor() : () -> Unit {

    companion object {
        val EMPTY = NoOpAction()
    }

    override fun invoke() {
        // intentionally empty
    }
}
