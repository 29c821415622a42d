/*
 * Lays out a room's seats in a wrapping row and keeps, across recompositions, the id of the one
 * seat chosen here. A free seat tapped while the schedule is bookable becomes the chosen seat and
 * is drawn as the member's own place, and its id, parsed to Int, goes to onPlaceClick. Any other
 * tap opens the seat's member profile, if it has one.
 */
package app.booking.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.google.accompanist.flowlayout.FlowRow
import com.zalnerix.common.entities.api.booking.PlaceReservationState
import com.zalnerix.common.entities.uimodel.booking.maps.BookingPlaceNumberedMap
import com.zalnerix.common.entities.uimodel.icebreaker.MemberPublicProfile

/**
 * The numbered seats of a room, in order: a free seat is chosen (its id to onPlaceClick) while the
 * schedule can be booked; a taken one opens its member's profile.
 */
@Composable
fun BookingPlacesNumberedMap(
    placeMap: BookingPlaceNumberedMap,
    primaryColor: Color,
    secondaryColor: Color,
    onPlaceClick: (Int) -> Unit,
    isBookable: Boolean,
    onMemberClick: (MemberPublicProfile) -> Unit
) {
    // Only one seat is chosen at a time: choosing another replaces the stored id.
    val selectedSeat = remember { mutableStateOf<String?>(null) }
    FlowRow(Modifier.fillMaxWidth().padding(16.dp)) {
        placeMap.map.forEach { seat ->
            PlaceReservationCard(
                state = if (seat.id == selectedSeat.value && isBookable) PlaceReservationState.YOUR_PLACE else seat.state,
                number = seat.name,
                isBookable = isBookable,
                isEnabled = seat.isEnabled,
                backgroundColor = primaryColor,
                contentColor = secondaryColor,
                onClickMapPlace = {
                    if (seat.state == PlaceReservationState.FREE_PLACE && isBookable) {
                        // The chosen seat keeps FREE_PLACE in the data, so tapping it again sends
                        // its id once more.
                        selectedSeat.value = seat.id
                        // seat.id must parse as a whole number; a seat id of "12" sends 12.
                        onPlaceClick(seat.id.toInt())
                    } else {
                        // A seat with no member profile ignores the tap.
                        seat.memberPublicProfile?.let(onMemberClick)
                    }
                },
                profile = seat.memberPublicProfile
            )
        }
    }
}
