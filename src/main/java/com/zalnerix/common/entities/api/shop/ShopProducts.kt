package com.zalnerix.common.entities.api.shop

import com.zalnerix.common.entities.api.Currency

/** A page of the shop's products, with the currency of their prices. */
data class ShopProducts(val products: List<Product>, val currency: Currency)
