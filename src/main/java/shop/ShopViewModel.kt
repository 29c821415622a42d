/*
 * Holds two state flows for the shop tab. The product list is fetched once when the view model is
 * created; a product's details are fetched on demand and cleared on close. Both fetches go through
 * request, which runs in viewModelScope and drops HTTP and I/O failures, leaving the flow's
 * previous value.
 */
package shop

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.proyecto.sportium.R
import com.zalnerix.common.entities.api.shop.ShopProductDetails
import com.zalnerix.common.entities.api.shop.ShopProducts
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import retrofit2.HttpException
import shop.api.ShopApi
import java.io.IOException

/** The SHOP tab's state: the centre's products and the product the member opened. */
class ShopViewModel(private val application: Application, private val shopApi: ShopApi) :
    AndroidViewModel(application) {

    private val _products = MutableStateFlow<ShopProducts?>(null)
    val products = _products.asStateFlow()
    private val _details = MutableStateFlow<ShopProductDetails?>(null)
    val details = _details.asStateFlow()

    init {
        // A failed load leaves products null, and ShopTab then draws nothing.
        request { _products.value = shopApi.getShopProducts(url(R.string.endpoint_shop_products), emptyMap(), null).await() }
    }

    fun openProduct(idProduct: Int) = request {
        // Each open launches its own request, so when two overlap, the one that finishes last sets
        // the details.
        _details.value = shopApi.getShopProductDetails(url(R.string.endpoint_shop_product_details, idProduct)).await()
    }

    fun closeProduct() {
        _details.value = null
    }

    /**
     * Builds the base API string plus the endpoint string formatted with args; for example, the
     * details endpoint gets the product id filled in.
     */
    private fun url(endpoint: Int, vararg args: Any) =
        application.getString(R.string.url_base_api) + application.getString(endpoint, *args)

    /**
     * Only HttpException and IOException are caught, so other exceptions still reach the
     * coroutine's handler. Requests stop when the view model is cleared.
     */
    private fun request(call: suspend () -> Unit) = viewModelScope.launch {
        try {
            call()
        } catch (e: HttpException) {
        } catch (e: IOException) {
        }
    }
}
