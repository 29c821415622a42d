package com.zalnerix.common.entities.api.shop.categories

/**
 * A category of the shop, as ShopApi lists them; no screen reads its fields yet.
 */
class ShopCategoryItemDto
