package app.ui.compose

/** Invokes the callback with the inverted flag and the index. */
class FlagInvokeLambda(
    val callback: (Boolean, Int) -> Unit,
    val flag: Boolean,
    val index: Int
) : () -> Unit {
    override fun invoke() {
        // The callback receives the negation of the captured flag, so a true flag yields false.
        callback(!flag, index)
    }
}
