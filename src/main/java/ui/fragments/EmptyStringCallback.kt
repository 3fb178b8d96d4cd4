package ui.fragments

/**
 * Callback that ignores the given text.
 */
object EmptyStringCallback : (String) -> Unit {
    override fun invoke(text: String) { /* no-op */ }
}
