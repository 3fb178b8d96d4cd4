/*
 * Fills a lazy list in a fixed order. It adds a header bound to isLoaded and onChange, two static
 * items, and a search field bound to query and onSearch. It then adds the center rows, taken from
 * centers when that list is non-empty and otherwise from favorites. When both are null or empty,
 * no rows are added after the search field.
 */
package app.screens3

import androidx.compose.foundation.lazy.LazyListScope
import app.ui.components.LazyItemContent
import app.home.ItemKeyFunction
import app.runtime.RestartableLambda
import app.ui.composables.ScreenLambda
import com.zalnerix.common.entities.api.CentersData
import com.zalnerix.common.entities.api.CentersDataList

class CentersListLambda(
    val centers: CentersDataList?,
    val favorites: CentersDataList?,
    val isLoaded: Boolean,
    val onChange: Function0<Unit>,
    val query: String,
    val onSearch: Function1<*, Unit>,
    val selected: CentersData?,
    val color: Long,
    val onSelect: Function1<*, Unit>
) : Function1<LazyListScope, Unit> {

    override fun invoke(p1: LazyListScope) {
        val scope = p1
        val loaded = isLoaded
        val onChange = onChange
        val headerContent = LazyItemContent(loaded, onChange, 1)
        scope.item(content = RestartableLambda(headerContent, true, 268373936))
        scope.item(content = CentersStaticItems.headerItem)
        scope.item(content = CentersStaticItems.subheaderItem)
        val query = query
        val onSearch = onSearch
        val searchContent = ScreenLambda(onSearch, 8, query)
        scope.item(content = RestartableLambda(searchContent, true, -1831821097))
        val centers = this.centers
        // Favorites serve only as a fallback, so any non-empty centers list hides them. Row kind 0
        // versus 1 keeps the two lists' item groups apart.
        if (centers != null && !centers.isEmpty()) {
            val itemType = ExerciseBankState.centerItemType
            val size = centers.size
            val contentType = ItemKeyFunction(9, centers, itemType)
            val itemContent = CentersItemLambda(centers, selected, color, onSelect, 0)
            val content = RestartableLambda(itemContent, true, -632812321)
            // No key function is given, so rows are identified by position; the ItemKeyFunction
            // goes into the content-type slot.
            scope.items(size, null, contentType, content)
        } else {
            val favorites = this.favorites
            if (favorites != null && !favorites.isEmpty()) {
                val itemType = ExerciseBankState.favoriteItemType
                val size = favorites.size
                val contentType = ItemKeyFunction(10, favorites, itemType)
                val itemContent = CentersItemLambda(favorites, selected, color, onSelect, 1)
                val content = RestartableLambda(itemContent, true, -632812321)
                scope.items(size, null, contentType, content)
            }
        }
    }
}
