package booking

import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * Retrofit interface of the activity booking endpoints.
 */
interface BookActivityApi {
    /** Books a schedule (a seat or a place of its room when chosen); the hub confirms it. */
    @POST
    fun book(@Url url: String, @Body book: BookingRequests.Book): Deferred<Response<BookingRequests.Code>>
}
