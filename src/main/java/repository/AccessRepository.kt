/*
 * Sends an access request for a schedule and turns the answer into a Result through apiResult. The
 * one-argument form reads the centre from CenterPreferences and sends no code. On failure it keeps
 * only the server's error code, or 0 when the error is not an ErrorData, wrapped as a one-entry
 * BookingArrayException.
 */
package repository

import android.content.Context
import booking.BookingRequests
import booking.ValidateAccessApi
import app.preferences.CenterPreferences
import com.proyecto.sportium.R
import com.zalnerix.common.entities.api.ErrorData
import com.zalnerix.common.entities.api.signalr.BookingArrayException
import result.Result

/** Validates the member's access to a booked schedule (a code when the access point gives one). */
class AccessRepository(private val context: Context, private val api: ValidateAccessApi) {
    suspend fun validateAccess(code: String?, idCenter: String, idSchedule: Int) = apiResult {
        api.validate(context.getString(R.string.endpoint_booking_access), BookingRequests.Access(code, idCenter, idSchedule)).await()
    }

    /** The access to the member's schedule at their centre; a refusal carries the server's code. */
    suspend fun validateAccess(idSchedule: Int) = when (val result = validateAccess(null, CenterPreferences(context).getCenterId(), idSchedule)) {
        is Result.Failure -> Result.Failure(BookingArrayException(listOf(BookingArrayException.Error((result.error as? ErrorData)?.code ?: 0))))
        else -> result
    }
}
