/*
 * Fetches a schedule's room and turns it into the map model. Free-layout places become a
 * row-by-column grid, numbered seats become a flat list, and the assistants pass through
 * unchanged. Each place's state comes from its staff, mine and member fields.
 */
package repository

import android.content.Context
import booking.BookingRequests
import booking.CalendarBookingApi
import com.proyecto.sportium.R
import com.zalnerix.common.entities.api.ErrorData
import com.zalnerix.common.entities.api.booking.PlaceReservationState
import com.zalnerix.common.entities.uimodel.booking.maps.BookingPlaceMap
import com.zalnerix.common.entities.uimodel.booking.maps.BookingPlaceNumberedMap
import com.zalnerix.common.entities.uimodel.booking.maps.MapPlace
import com.zalnerix.common.entities.uimodel.booking.maps.MapsAndPlacesBooking
import result.Result

/** The room of a schedule: its places map or its numbered seats, and the members booked. */
class BookingPlacesRepository(private val context: Context, private val api: CalendarBookingApi) {
    suspend fun getBookingPlaces(idSchedule: Int): Result<MapsAndPlacesBooking> = try {
        val room = api.getPlaces(context.getString(R.string.endpoint_booking_places), idSchedule).await()
        // Either map is null when the room lacks that kind. For example, places at (0,0), (0,1)
        // and (1,0) give {0: {0, 1}, 1: {0}}, and a repeated column in a row keeps the last place.
        Result.Success(MapsAndPlacesBooking(
            room.places?.let { places ->
                BookingPlaceMap(BookingPlaceMap.MapRoom(room.rows, room.columns),
                    places.groupBy { it.row }.mapValues { row -> row.value.associate { it.column to it.toMapPlace() } })
            },
            room.seats?.let { seats -> BookingPlaceNumberedMap(seats.map { it.toMapPlace() as MapPlace.UserMapPlace }) },
            room.assistants
        ))
    } catch (e: Exception) {
        // Any failure, the await's included, becomes a Failure that carries only the exception's
        // message.
        Result.Failure(ErrorData(e.message))
    }

    /**
     * Staff places carry no state. mine is checked before member, so the member's own place reads
     * as theirs even though it has a member.
     */
    private fun BookingRequests.Place.toMapPlace(): MapPlace = if (staff) MapPlace.StaffMapPlace else MapPlace.UserMapPlace(
        id, when {
            mine -> PlaceReservationState.YOUR_PLACE
            member != null -> PlaceReservationState.OCCUPIED_PLACE
            else -> PlaceReservationState.FREE_PLACE
        }, idCategoryMachine, name, true, member
    )
}
