/*
 * Wraps one lazy list item so scroll code can read its index.
 */
package app.scroll

import androidx.compose.foundation.lazy.LazyListItemInfo

class ItemInfo(val lazyListItem: LazyListItemInfo) {

    fun index(): Int = lazyListItem.index

}
