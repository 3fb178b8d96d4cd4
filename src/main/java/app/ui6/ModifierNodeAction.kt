/*
 * Dispatches on kind: 0 calls owner.updateReads(), and any other value passes owner to its
 * element's onLocalsUpdated.
 */
package app.ui6

import locals.LocalValueConsumer

class ModifierNodeAction(
    val owner: ChatAuthRequestCoroutine,
    val kind: Int
) : Function0<Unit> {

    override fun invoke() {
        when (kind) {
            0 -> owner.updateReads()
            else -> (owner.element as LocalValueConsumer).onLocalsUpdated(owner)
        }
    }
}
