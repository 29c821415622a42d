package com.zalnerix.common.entities.api.shop

/**
 * Answer of a ShopApi call that no screen makes yet; it holds no fields.
 */
class ProductsRecomended
