package com.zalnerix.common.entities.api.shop.categories

/** The shop's categories. */
class ShopCategoriesDto : ArrayList<ShopCategoryItemDto>()
