/*
 * Binds one shop row that shows up to two products side by side. The first product of the Pair
 * always fills productLeft, and the second fills productRight, which is hidden when the second
 * product is null. For each product the image is loaded with Coil and the name is set. Prices are
 * shown through formatPrice with two decimals, followed by the currency symbol. Clicks on either
 * card go to a click listener built with this holder and that product.
 */
package shop

import android.graphics.Paint
import android.view.View
import app.ui.listeners.ActionClickListener
import app.ui.listeners.ClickActionListener
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.zalnerix.common.entities.api.Currency
import com.zalnerix.common.entities.api.shop.Product
import pricing.formatPrice
import shopbinding.ButtonBinding
import shoplistener.ShopProductListener

class ShopProductViewHolder(
    val binding: ButtonBinding,
    val listener: ShopProductListener,
    val currency: Currency,
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        const val VIEW_TYPE = 0
    }

    fun bindProductPair(productPair : Pair<Product, Product?> ) {
        // This let runs even when the URL is null, so load receives null in that case.
        productPair.first.urlDefaultImage?.url.let { imageUrl ->
            val productLeftBinding = binding.productLeft
            productLeftBinding.ivShopProductImage.apply {
                load(imageUrl)
            }
            productLeftBinding.tvShopProductName.apply {
                text = productPair.first.name
            }
            // When priceProduct is null, this bind leaves both price views unchanged.
            productPair.first.priceProduct.let { price ->
                price?.let {
                    // A positive priceBeforeDiscount is shown struck through next to the current
                    // price, and zero or less hides it. Example: if formatPrice gives "20.00" and
                    // "15.00" and the symbol is "€", the views read a crossed-out "20.00€" and
                    // "15.00€".
                    if(it.priceBeforeDiscount>0){
                        productLeftBinding.tvShopProductPriceBeforeDiscount.apply{
                            paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
                            text = "%s%s".format(formatPrice(it.priceBeforeDiscount, 2),
                                currency.symbol)
                            visibility = View.VISIBLE
                        }

                        productLeftBinding.tvShopProductPrice.apply{
                            text = "%s%s".format(formatPrice(it.price, 2),
                                currency.symbol)
                        }
                    } else {
                        productLeftBinding.tvShopProductPrice.apply{
                            text = "%s%s".format(formatPrice(it.price, 2),
                                currency.symbol)
                        }
                        productLeftBinding.tvShopProductPriceBeforeDiscount.apply{
                            visibility = View.GONE
                        }
                    }
                }
            }
            productLeftBinding.root.apply {
                setOnClickListener(ActionClickListener(9, this@ShopProductViewHolder, productPair.first))
            }
            productLeftBinding
        }

        // The right slot repeats the left slot's steps. Its visibility is set in both branches
        // because a reused holder may still carry GONE from an earlier pair that had no second
        // product.
        productPair.second.let {
            val productRightBinding = binding.productRight
            if (it != null){
                it.urlDefaultImage?.url.let { imageUrl ->
                    productRightBinding.ivShopProductImage.apply {
                        load(imageUrl)
                    }
                }
                productRightBinding.tvShopProductName.apply {
                    text = it.name
                }
                it.priceProduct.let { price ->
                    price?.let {
                        // The discount rule is the same as on the left: a positive
                        // priceBeforeDiscount shows struck through, and zero or less hides that
                        // view.
                        if(it.priceBeforeDiscount>0){
                            productRightBinding.tvShopProductPriceBeforeDiscount.apply{
                                paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
                                text = "%s%s".format(formatPrice(it.priceBeforeDiscount, 2),
                                    currency.symbol)
                                visibility = View.VISIBLE
                            }

                            productRightBinding.tvShopProductPrice.apply{
                                text = "%s%s".format(formatPrice(it.price, 2),
                                    currency.symbol)
                            }
                        } else {
                            productRightBinding.tvShopProductPrice.apply{
                                text = "%s%s".format(formatPrice(it.price, 2),
                                    currency.symbol)
                            }
                            productRightBinding.tvShopProductPriceBeforeDiscount.apply{
                                visibility = View.GONE
                            }
                        }
                    }
                }

                productRightBinding.root.apply {
                    setOnClickListener(ClickActionListener(8, this@ShopProductViewHolder, it))
                    visibility = View.VISIBLE
                }
            } else {
                productRightBinding.root.apply {
                    visibility = View.GONE
                }
            }

        }


    }
}
