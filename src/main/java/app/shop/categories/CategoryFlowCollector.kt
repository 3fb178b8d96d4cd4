/*
 * Takes adapter.f, drops consecutive values whose refresh state is unchanged, wraps the result in
 * FlowTransform with 6 and collects it into CategorySearchResultCollector; collectLatest cancels
 * work on an older value once a newer one arrives.
 */
package app.shop.categories

import com.zalnerix.shop.ui.fragments.CategoriesShopFragment
import flows.FlowTransform
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChangedBy

class CategoryFlowCollector(
    private val fragment: CategoriesShopFragment,
)  {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Returns without collecting anything if either the adapter or f is null.
        val adapter = fragment.adapter ?: return
        val currentStateFlow = adapter.f ?: return
        FlowTransform(currentStateFlow.distinctUntilChangedBy(ShopItemIdSelector), 6).collectLatest(
            CategorySearchResultCollector(fragment),
        )
    }
}
