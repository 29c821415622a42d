/*
 * Declares Retrofit GET calls for shop products, highlights, search, recommendations, product
 * details, categories and a customer access token. Every call takes its full address through @Url,
 * so callers build the path. Each returns a Deferred, which needs a call adapter that produces
 * Deferred results.
 */
package shop.api

import com.zalnerix.common.entities.api.shop.CustomerAccessToken
import com.zalnerix.common.entities.api.shop.ProductsRecomended
import com.zalnerix.common.entities.api.shop.ShopHighlightsProducts
import com.zalnerix.common.entities.api.shop.ShopProductDetails
import com.zalnerix.common.entities.api.shop.ShopProducts
import com.zalnerix.common.entities.api.shop.ShopProductsDooSearch
import com.zalnerix.common.entities.api.shop.categories.ShopCategoryItemDto
import kotlinx.coroutines.Deferred
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface ShopApi {

  /**
   * Retrofit sends one filter parameter per list element and leaves it out when the list is null.
   */
  @GET
  fun getShopProducts(
    @Url url: String,
    @QueryMap params: Map<String, String>,
    @Query("filter") filter: List<Int>?
  ): Deferred<ShopProducts>

  @GET
  fun getFilteredShopHighlights(
    @Url url: String,
    @QueryMap params: Map<String, String>,
    @Query("filter") filter: List<Int>?
  ): Deferred<ShopHighlightsProducts>

  /**
   * The string argument goes out as the query parameter and the number as page.
   */
  @GET
  fun searchShopProducts(
    @Url url: String,
    @Query("query") filter: String,
    @Query("page") page: Int
  ): Deferred<ShopProductsDooSearch>

  @GET
  fun getRecommendedProducts(@Url url: String): Deferred<ProductsRecomended>

  @GET
  fun getShopHighlights(
    @Url url: String,
    @QueryMap params: Map<String, String>
  ): Deferred<ShopHighlightsProducts>

  @GET
  fun getShopProductDetails(@Url url: String): Deferred<ShopProductDetails>

  @GET
  fun getShopCategories(@Url url: String): Deferred<List<ShopCategoryItemDto>>

  @GET
  fun getCustomerAccessToken(@Url url: String): Deferred<CustomerAccessToken>
}
