/*
 * Computes a target pixel offset for an item inside the viewport, chosen by factory: 0 centers the
 * item, 1 aligns it to the end, and any other value gives 0.
 */
package app.scroll

class ItemOffsetCalculator(private val factory: Int) {

    operator fun invoke(itemInfo: LayoutInfo, viewportSize: ItemInfo): Int {
        return calculateOffset(itemInfo, viewportSize)
    }

    fun calculateOffset(layoutInfo: LayoutInfo, itemInfo: ItemInfo): Int {
        return when (this.factory) {
            // With viewport 1000 and item size 200, this gives 400, and factory 1 gives 800.
            0 -> (layoutInfo.viewportSize() - itemInfo.lazyListItem.size) / 2
            1 -> layoutInfo.viewportSize() - itemInfo.lazyListItem.size
            else -> 0
        }
    }

    companion object {

        @JvmField
        val CENTER: ItemOffsetCalculator = ItemOffsetCalculator(2)

    }

}
