/*
 * During a fling, decides whether the target item has been reached. If it has, the list is nudged
 * so that the item sits where ItemOffsetCalculator puts it.
 */
package app.scroll

import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationVector1D

class ScrollController(
    val layoutState: LayoutInfo,
    private val offsetCalculator: ItemOffsetCalculator,
) {

    /**
     * An item offset of 120 with a calculated offset of 100 gives 20, the pixels still to scroll.
     */
    private fun distanceToSnap(item: ItemInfo): Int =
        item.lazyListItem.offset - offsetCalculator.calculateOffset(layoutState, item)

    companion object {

        /**
         * Reports whether the fling has reached [targetIndex] in its direction; when it has, the
         * target item is scrolled onto its snap position.
         */
        @JvmStatic
        fun scrollToTarget(
            controller: ScrollController,
            animationScope: AnimationScope<Float, AnimationVector1D>,
            item: ItemInfo,
            targetIndex: Int,
            scrollBy: ScrollByReference,
        ): Boolean {
            // Zero velocity never counts as reached, so an animation that is not moving keeps
            // returning false.
            val reached = when {
                animationScope.velocity > 0f -> item.index() >= targetIndex
                animationScope.velocity < 0f -> item.index() <= targetIndex
                else -> false
            }
            if (!reached) return false
            // Falls back to the passed item when the target is not visible.
            val target = controller.layoutState.visibleItem(targetIndex) ?: item
            val distance = controller.distanceToSnap(target)
            if (distance != 0) scrollBy(distance.toFloat())
            return true
        }

    }

}
