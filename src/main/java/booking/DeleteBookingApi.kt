/*
 * POSTs a Cancel body with the schedule id and the reason to url; only the status comes back.
 */
package booking

import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * Retrofit interface of the booking cancellation endpoints.
 */
interface DeleteBookingApi {
    @POST
    fun cancel(@Url url: String, @Body cancel: BookingRequests.Cancel): Deferred<Response<Unit>>
}
