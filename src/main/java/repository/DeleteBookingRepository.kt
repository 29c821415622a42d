/*
 * Posts the schedule id and the reason to the cancel endpoint and returns apiResult's Result of
 * the answer; the endpoint string alone is the url.
 */
package repository

import android.content.Context
import booking.BookingRequests
import booking.DeleteBookingApi
import com.proyecto.sportium.R

/** Cancels the member's booking of a schedule, with the reason they give. */
class DeleteBookingRepository(private val context: Context, private val api: DeleteBookingApi) {
    suspend fun deleteBooking(idSchedule: Int, reason: String) = apiResult {
        api.cancel(context.getString(R.string.endpoint_booking_cancel), BookingRequests.Cancel(idSchedule, reason)).await()
    }
}
