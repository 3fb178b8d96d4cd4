/*
 * Runs a text search for the given query through the view model and hands each emitted value to a
 * CategoryResultCollector built with 1, the same collector type the filter loader builds with 0.
 */
package app.shop.categories

import com.zalnerix.shop.ui.fragments.CategoriesShopFragment
import kotlinx.coroutines.CoroutineScope

class CategorySearchLoader(
    private val fragment: CategoriesShopFragment,
    private val query: String,
) {
    suspend operator fun invoke(
        scope: CoroutineScope,
    ) {
        val categoryId = fragment.categorySelected.category?.id
        // The search is limited to the selected category, if any.
        fragment.viewModel.loadSearchCategory(
            query = query,
            idCategory = categoryId,
        ).collect(
            collector = CategoryResultCollector(fragment, 1),
        )
    }
}
