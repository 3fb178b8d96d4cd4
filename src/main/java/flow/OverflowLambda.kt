package flow

import androidx.compose.runtime.Composer

/**
 * Composes the overflow content of a flow row with the number of items that did not fit.
 */
class OverflowLambda(
    private val content: Function3<*, *, *, *>,
    private val remaining: Int,
    kind: Int,
) : Function2<Composer, Int, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            (content as Function3<Int, Composer, Int, Unit>).invoke(remaining, composer, 0)
        }
    }
}
