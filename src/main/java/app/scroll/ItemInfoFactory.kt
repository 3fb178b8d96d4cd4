/*
 * Wraps a LazyListItemInfo in an ItemInfo; FACTORY is a shared instance that can be passed as a
 * function.
 */
package app.scroll

import androidx.compose.foundation.lazy.LazyListItemInfo

class ItemInfoFactory {

    operator fun invoke(item: LazyListItemInfo): ItemInfo {
        return ItemInfo(item)
    }

    companion object {

        @JvmField
        val FACTORY: ItemInfoFactory = ItemInfoFactory()

    }

}
