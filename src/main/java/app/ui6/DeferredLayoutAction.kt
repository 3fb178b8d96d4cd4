/*
 * Walks hit testing along a chain of modifier nodes. Each invoke asks NodeHelpers.nextNode for the
 * next node of a kind picked from the spec's variant (16 when variant is 0, else 8). It passes
 * that node to drawer.hit with a fresh action for it as the continuation, and falls back to
 * owner.hitTestChild once no node remains.
 */
package app.ui6

import elements.ModifierNode
import input.HitTestKind

class DeferredLayoutAction(
    val owner: LayoutCoordinator,
    val node: ModifierNode,
    val spec: HitTestSource,
    val offset: Long,
    val drawer: HitResults,
    val reverse: Boolean,
    val animate: Boolean
) : Function0<Unit> {

    override fun invoke() {
        val measuredNode = NodeHelpers.nextNode(
            node,
            if ((spec as HitTestKind).variant == 0) 16 else 8
        )

        if (measuredNode == null) {
            owner.hitTestChild(spec, offset, drawer, reverse, animate)
        } else {
            drawer.hit(
                measuredNode,
                -1.0f,
                animate,
                DeferredLayoutAction(
                    owner,
                    measuredNode,
                    spec,
                    offset,
                    drawer,
                    reverse,
                    animate
                )
            )
        }
    }
}
