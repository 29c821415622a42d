/*
 * POSTs an Access body with the code, the centre id and the schedule id; only the response status
 * comes back.
 */
package booking

import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * Retrofit interface of the access validation endpoints.
 */
interface ValidateAccessApi {
    @POST
    fun validate(@Url url: String, @Body access: BookingRequests.Access): Deferred<Response<Unit>>
}
