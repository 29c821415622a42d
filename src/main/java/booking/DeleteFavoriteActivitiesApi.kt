/*
 * Sends DELETE to url with idActivity as a query parameter, not a body. The Response<Unit> carries
 * only the status.
 */
package booking

import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Retrofit interface of the favourite activity removal endpoints.
 */
interface DeleteFavoriteActivitiesApi {
    @DELETE
    fun delete(@Url url: String, @Query("idActivity") idActivity: Int): Deferred<Response<Unit>>
}
