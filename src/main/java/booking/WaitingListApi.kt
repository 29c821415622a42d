/*
 * Joining POSTs a WaitingList body with the schedule id and type. Leaving sends DELETE with
 * idSchedule as a query parameter. Both return only the status.
 */
package booking

import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Retrofit interface of the waiting list endpoints.
 */
interface WaitingListApi {
    @POST
    fun add(@Url url: String, @Body waitingList: BookingRequests.WaitingList): Deferred<Response<Unit>>

    @DELETE
    fun remove(@Url url: String, @Query("idSchedule") idSchedule: Int): Deferred<Response<Unit>>
}
