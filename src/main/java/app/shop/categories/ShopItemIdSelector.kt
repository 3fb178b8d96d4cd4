package app.shop.categories

import androidx.paging.CombinedLoadStates

/**
 * Key for dropping consecutive duplicates: only changes in the refresh load state pass downstream.
 */
object ShopItemIdSelector : (CombinedLoadStates) -> Any? {
    override fun invoke(
        value: CombinedLoadStates,
    ): Any? = value.refresh
}
