/*
 * Every booking goes to the same endpoint. The functions differ only in the Book request: seat or
 * place, the fourth flag and an optional code.
 */
package repository

import android.content.Context
import booking.BookActivityApi
import booking.BookingRequests
import com.proyecto.sportium.R
import result.Result

/** Books schedules: with the member's credits or subscription, or free (paid with credits later). */
class BookActivityRepository(private val context: Context, private val api: BookActivityApi) {
    /**
     * Read from resources on every call; no base url is prepended here.
     */
    private fun url() = context.getString(R.string.endpoint_booking_book)

    /**
     * Seat and place are passed as given, with the flag false and no code.
     */
    suspend fun bookActivity(idSchedule: Int, seat: Int?, place: String?) =
        apiResult { api.book(url(), BookingRequests.Book(idSchedule, seat, place, false)).await() }

    /** Books the numbered seat (seatId); reserve books it paid with credits. */
    suspend fun bookSeat(scheduleId: Int, seatId: Int, code: String?, reserve: Boolean): Result<BookingRequests.Code?>? =
        apiResult { api.book(url(), BookingRequests.Book(scheduleId, seatId, null, reserve, code)).await() }

    /** Books the place of the room's map (placeId, none when the room has no map). */
    suspend fun bookPlace(scheduleId: Int, placeId: String?, code: String?, reserve: Boolean) =
        apiResult { api.book(url(), BookingRequests.Book(scheduleId, null, placeId, reserve, code)).await() }

    /**
     * Neither seat nor place is sent, and the flag is set.
     */
    suspend fun freeBook(idSchedule: Int) =
        apiResult { api.book(url(), BookingRequests.Book(idSchedule, null, null, true)).await() }
}
