/*
 * POSTs a Favorite body holding the activity id to url. The Response<Unit> carries only the HTTP
 * status.
 */
package booking

import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * Retrofit interface of the favourite activity assignment endpoints.
 */
interface AssignFavoriteActivitiesApi {
    @POST
    fun assign(@Url url: String, @Body favorite: BookingRequests.Favorite): Deferred<Response<Unit>>
}
