/*
 * Pairs the products once, when the adapter is built. Each pair is bound into one
 * ShopProductViewHolder row made from a ButtonBinding, and every holder receives the same listener
 * and currency.
 */
package shop

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalnerix.common.entities.api.Currency
import com.zalnerix.common.entities.api.shop.Product
import shopbinding.ButtonBinding
import shoplistener.ShopProductListener

/** The shop's products two by two, one ShopProductViewHolder row per pair. */
class ShopProductAdapter(
    products: List<Product>,
    private val currency: Currency,
    private val listener: ShopProductListener
) : RecyclerView.Adapter<ShopProductViewHolder>() {

    /**
     * Five products give three rows: (1,2), (3,4) and (5,null). An empty list gives no rows.
     */
    private val pairs = products.chunked(2).map { it[0] to it.getOrNull(1) }

    override fun getItemCount() = pairs.size

    /**
     * Every row has the same view type, so any holder can be recycled for any position.
     */
    override fun getItemViewType(position: Int) = ShopProductViewHolder.VIEW_TYPE

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ShopProductViewHolder(
        ButtonBinding.inflate(LayoutInflater.from(parent.context), parent, false), listener, currency
    )

    override fun onBindViewHolder(holder: ShopProductViewHolder, position: Int) =
        holder.bindProductPair(pairs[position])
}
