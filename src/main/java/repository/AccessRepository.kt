package repository

import android.content.Context
import booking.BookingRequests
import booking.ValidateAccessApi
import com.proyecto.sportium.R

/** Validates the member's access to a booked schedule (a code when the access point gives one). */
class AccessRepository(private val context: Context, private val api: ValidateAccessApi) {
    suspend fun validateAccess(code: String?, idCenter: String, idSchedule: Int) = apiResult {
        api.validate(context.getString(R.string.endpoint_booking_access), BookingRequests.Access(code, idCenter, idSchedule)).await()
    }
}
