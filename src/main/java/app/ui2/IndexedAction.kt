package app.ui2

/**
 * Binds one index to a callback so that each row can share the same target.
 */
internal class IndexedAction(
    private val index: Int,
    private val target: (Int) -> Unit,
) : () -> Unit {

    override fun invoke() {
        target(index)
    }
}
