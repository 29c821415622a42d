/*
 * Describes a product of the shop's list; its image and price are nested types, and
 * ShopProductDetails reuses PriceProduct.
 */
package com.zalnerix.common.entities.api.shop

/** A product of the shop's list: its card shows the image, the name and the price. */
data class Product(
    val idProduct: Int,
    val name: String?,
    val urlDefaultImage: Image?,
    val priceProduct: PriceProduct?
) {
    /**
     * The URL may be null.
     */
    data class Image(val url: String?)

    /** priceBeforeDiscount above zero is the price before a discount, shown struck through. */
    data class PriceProduct(val price: Double, val priceBeforeDiscount: Double)
}
