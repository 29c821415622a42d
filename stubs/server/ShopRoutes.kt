// SERVER REPLACEMENT (shop): the centre's shop, its products and their details, seeded from
// stubs/data/shop.json.
package server

import com.google.gson.Gson
import java.io.File

class ShopRoutes(seed: File = File("stubs/data/shop.json")) : SportiumServer.Routes {
    class Price(val price: Double, val priceBeforeDiscount: Double)
    class Image(val url: String?)
    class Product(val idProduct: Int, val name: String, val description: String,
                  val urlDefaultImage: Image?, val priceProduct: Price)
    class Seed(val currency: Map<String, String>, val products: List<Product>)

    private val data = Gson().fromJson(seed.readText(), Seed::class.java)
    val products = data.products.toMutableList()

    override fun serve(call: SportiumServer.Call): SportiumServer.Reply? {
        if (call.method != "GET" || !call.path.startsWith("/shop/products")) return null
        val id = call.path.removePrefix("/shop/products").trim('/')
        if (id.isEmpty()) {
            return SportiumServer.Reply(200, mapOf("products" to products, "currency" to data.currency))
        }
        val product = products.firstOrNull { it.idProduct.toString() == id }
            ?: return SportiumServer.Reply(404, mapOf("message" to "Unknown product $id"))
        return SportiumServer.Reply(200, product)
    }
}
