/*
 * A shared singleton action that does nothing when invoked.
 */
package app.home.items

internal object NoOpAction : () -> Unit {
    override fun invoke() {}
}
