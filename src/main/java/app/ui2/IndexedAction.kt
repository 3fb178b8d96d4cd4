package app.ui2

/**
 * Binds one index to a callback so that each row can share the same target.
 */
internal class IndexedAction(
    private val index: Int,
    private val target: (Int) -> Unit,
) : () -> Unit {

    /**
     * The form a list of toggles builds (app.ui.compose.ItemListLambda): kind 1 or 2 names the list it serves,
     * and either hands the picked index to [target].
     */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    constructor(index: Int, kind: Int, target: Function1<*, *>) : this(index, { picked: Int -> (target as (Int) -> Any?)(picked) })

    override fun invoke() {
        target(index)
    }
}
