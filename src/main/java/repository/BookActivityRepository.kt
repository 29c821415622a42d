package repository

import android.content.Context
import booking.BookActivityApi
import booking.BookingRequests
import com.proyecto.sportium.R

/** Books schedules: with the member's credits or subscription, or free (paid with credits later). */
class BookActivityRepository(private val context: Context, private val api: BookActivityApi) {
    private fun url() = context.getString(R.string.endpoint_booking_book)

    suspend fun bookActivity(idSchedule: Int, seat: Int?, place: String?) =
        apiResult { api.book(url(), BookingRequests.Book(idSchedule, seat, place, false)).await() }

    suspend fun freeBook(idSchedule: Int) =
        apiResult { api.book(url(), BookingRequests.Book(idSchedule, null, null, true)).await() }
}
