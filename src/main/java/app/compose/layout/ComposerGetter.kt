/*
 * Kind 0 returns source.resolve(); any other kind returns the source itself.
 */
package app.compose.layout

class ComposerGetter(val source: NodeSource, val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        0 -> source.resolve()
        else -> source
    }
}
