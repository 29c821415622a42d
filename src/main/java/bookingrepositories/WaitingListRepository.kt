/*
 * Sends waiting-list changes to the server through WaitingListApi, reading the endpoint from a
 * string resource on every call and wrapping the awaited response in apiResult, so callers must
 * run inside a coroutine.
 */
package bookingrepositories

import android.content.Context
import booking.BookingRequests
import booking.WaitingListApi
import com.proyecto.sportium.R
import repository.apiResult

/** The waiting lists of full schedules. */
class WaitingListRepository(private val context: Context, private val api: WaitingListApi) {
    /** How the member waits for a place: told when one frees, booked automatically, or not at all. */
    enum class WaitingListType { NOTIFICATION, AUTOMATIC, CANCEL }

    /** The option the member picked on the waiting list sheet. */
    class WaitingListOption(val type: WaitingListType)

    /**
     * The enum constant's name is sent as text, so renaming a constant changes the request the
     * server receives.
     */
    suspend fun addToWaitingList(waitingListType: WaitingListType, idActivity: Int) = apiResult {
        api.add(context.getString(R.string.endpoint_booking_waiting_list), BookingRequests.WaitingList(idActivity, waitingListType.name)).await()
    }

    suspend fun removeFromWaitingList(idSchedule: Int) = apiResult {
        api.remove(context.getString(R.string.endpoint_booking_waiting_list), idSchedule).await()
    }
}
