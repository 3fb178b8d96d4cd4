package app.shop.categories

import O1.u_2

/**
 * Key for dropping consecutive duplicates: only changes in the value's a property pass downstream.
 */
object ShopItemIdSelector : (u_2) -> Any? {
    override fun invoke(
        value: u_2,
    ): Any? = value.a
}
