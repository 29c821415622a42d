package com.zalnerix.common.entities.api.shop.categories

/**
 * A category of the shop, as ShopApi lists them, with its subcategories.
 */
class ShopCategoryItemDto(val id: Int? = null, val name: String? = null, val children: List<ShopCategoryItemDto>? = null)
