package com.zalnerix.common.entities.api.shop

/** One product in full: what its card shows and its description. */
data class ShopProductDetails(
    val idProduct: Int,
    val name: String?,
    val description: String?,
    val priceProduct: Product.PriceProduct?
)
