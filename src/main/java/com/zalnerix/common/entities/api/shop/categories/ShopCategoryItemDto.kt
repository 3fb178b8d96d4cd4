package com.zalnerix.common.entities.api.shop.categories

import java.io.Serializable

/** A category of the shop, a filter of its products, with its subcategories. */
data class ShopCategoryItemDto(val id: Int? = null, val name: String = "", val children: List<ShopCategoryItemDto>? = null) : Serializable
