/*
 * Reads the list state's layout again on each call. Visible items are wrapped through
 * ItemInfoFactory.FACTORY.
 */
package app.scroll

import androidx.compose.foundation.lazy.LazyListState

class LayoutInfo(private val listState: LazyListState) {

    fun viewportSize(): Int {
        val info = listState.layoutInfo
        return info.viewportEndOffset - info.viewportStartOffset
    }

    fun lastVisibleItem(): ItemInfo? =
        listState.layoutInfo.visibleItemsInfo.lastOrNull()?.let { ItemInfoFactory.FACTORY(it) }

    /**
     * Null when that index is not on screen now.
     */
    fun visibleItem(index: Int): ItemInfo? =
        listState.layoutInfo.visibleItemsInfo.firstOrNull { it.index == index }?.let { ItemInfoFactory.FACTORY(it) }

}
