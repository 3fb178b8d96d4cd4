/*
 * Loads the category list for the fragment's current selection and hands each emitted value to a
 * CategoryResultCollector built with 0; when no order is chosen, the list sorts by
 * PRICE_ASCENDING.
 */
package app.shop.categories

import com.zalnerix.shop.ui.fragments.CategoriesShopFragment
import kotlinx.coroutines.CoroutineScope
import sorting.ShopOrderBy

class CategoryFilterLoader(
    private val fragment: CategoriesShopFragment,
) {
    suspend operator fun invoke(
        scope: CoroutineScope,
    ) {
        val categoryId = fragment.categorySelected.category?.id
        // An empty filter map still gives an empty list, so the category id is used only when the
        // filter map itself is null.
        fragment.viewModel.loadCategoryList(
            idCategory = categoryId,
            sortBy = fragment.categorySelected.orderBy ?: ShopOrderBy.PRICE_ASCENDING,
            // Selected filter ids, or else just the current category's id
            idsFilter = fragment.categorySelected.filters?.keys?.toList()
                ?: fragment.categorySelected.category?.id?.let { listOf(it) }
        ).collect(
            collector = CategoryResultCollector(fragment, 0),
        )
    }
}
