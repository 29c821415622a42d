/*
 * Reads the view model's product list and opened product as Compose state. While a product is
 * open, the tab shows that product's name, price and description, and Back closes it. Otherwise
 * the tab hosts a RecyclerView of product pairs, and tapping a card asks the view model for that
 * product's details, which switches the screen.
 */
package shop

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalnerix.common.entities.api.shop.Product
import org.koin.androidx.compose.koinViewModel
import pricing.formatPrice
import shoplistener.ShopProductListener

/** The SHOP tab: the products two cards a row; a card opens the product's details. */
@Composable
fun ShopTab(viewModel: ShopViewModel = koinViewModel()) {
    val products by viewModel.products.collectAsState()
    val details by viewModel.details.collectAsState()
    // The currency comes from the list response, so the details view shows no symbol while the
    // list is still null.
    val currency = products?.currency
    // The early return ends this composition, so the list is never drawn beneath the details.
    details?.let { product ->
        BackHandler { viewModel.closeProduct() }
        Column(Modifier.fillMaxSize().padding(16.dp)) {
            Text(product.name.orEmpty(), style = MaterialTheme.typography.titleLarge)
            // The price line is formatPrice's text with the currency symbol appended. When
            // priceProduct is null, the line is left out.
            product.priceProduct?.let { Text(formatPrice(it.price, 2) + currency?.symbol.orEmpty()) }
            Text(product.description.orEmpty())
        }
        return
    }
    // Nothing is drawn until the product list has arrived.
    val list = products ?: return
    // update sets a fresh adapter each time it runs, so rows are rebuilt from the current list
    // rather than diffed.
    AndroidView(
        factory = { RecyclerView(it).apply { layoutManager = LinearLayoutManager(it) } },
        modifier = Modifier.fillMaxSize(),
        update = {
            it.adapter = ShopProductAdapter(list.products, list.currency, object : ShopProductListener {
                override fun onProductClick(product: Product) {
                    // Only the id goes to the view model, which fetches the full details itself.
                    viewModel.openProduct(product.idProduct)
                }
            })
        }
    )
}
