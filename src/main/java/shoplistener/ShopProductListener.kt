/*
 * A single callback; ShopTab's version opens the tapped product's details.
 */
package shoplistener

import com.zalnerix.common.entities.api.shop.Product

/** Told when the member taps a product's card. */
interface ShopProductListener {
    fun onProductClick(product: Product)
}
