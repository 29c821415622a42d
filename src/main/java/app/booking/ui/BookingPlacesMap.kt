/*
 * Draws a room's booking places as a grid that scrolls both ways, with one cell for each row and
 * column position of the room. User places become reservation cards, staff places become a trainer
 * label, and empty positions become placeholders. A remembered selected-place id is shared by all
 * cards. Tapping a free place stores its id and reports it, and that card then shows as
 * YOUR_PLACE. Tapping a place that is not free opens its occupant's profile instead.
 */
package app.booking.ui

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.zalnerix.common.entities.api.booking.PlaceReservationState
import com.zalnerix.common.entities.uimodel.booking.maps.BookingPlaceMap
import com.zalnerix.common.entities.uimodel.booking.maps.MapPlace
import com.zalnerix.common.entities.uimodel.icebreaker.MemberPublicProfile
import machine.MachineCategory

@Composable
internal fun BookingPlacesGrid(
    modifier: Modifier = Modifier,
    primaryColor: Color,
    secondaryColor: Color,
    onClickPlaces: (String) -> Unit,
    isYourPlaceHighlighted: Boolean = true,
    bookingPlacesMap: BookingPlaceMap,
    onClickMemberPublicProfile: (MemberPublicProfile) -> Unit
) {
    // Starts as null, so at first no card is forced to YOUR_PLACE; only one id is held, so each
    // new selection replaces the last.
    val selectedPlaceId: MutableState<String?> = remember { mutableStateOf(null) }
    // The height is capped at 600dp, and scrolling on both axes keeps large rooms reachable inside
    // that limit.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .heightIn(max = 600.dp)
            .verticalScroll(enabled = true, state = rememberScrollState())
            .horizontalScroll(rememberScrollState())
    ) {
        Column(modifier = Modifier.padding(16.dp)) {
            // The loop runs over the declared row count, not the entries in mapRoomPlaces, so a
            // row with no entry still renders as a full row of placeholders.
            repeat(bookingPlacesMap.mapRoom.numberRows) { rowIndex ->
                Row {
                    // A missing row gives null here, and the safe call below then sends every cell
                    // in that row to the placeholder branch.
                    val mapRowPlaces = bookingPlacesMap.mapRoomPlaces[rowIndex]

                    repeat(bookingPlacesMap.mapRoom.numberColumns) { columnIndex ->
                        when (val mapPlace = mapRowPlaces?.get(columnIndex)) {
                            is MapPlace.UserMapPlace -> {
                                // For example, after the place with id "A3" is tapped, only that
                                // card shows YOUR_PLACE, and only while isYourPlaceHighlighted is
                                // true.
                                val placeState = if (selectedPlaceId.value != null &&
                                    selectedPlaceId.value == mapPlace.id && isYourPlaceHighlighted
                                ) {
                                    PlaceReservationState.YOUR_PLACE
                                } else {
                                    mapPlace.state
                                }
                                // Falls back to OTHER when no category matches the machine id
                                val machineCategory = try {
                                    // first throws when no category matches, which is what the
                                    // catch relies on.
                                    MachineCategory.values().first { it.id == mapPlace.idCategoryMachine }
                                } catch (e: Exception) {
                                    MachineCategory.OTHER
                                }
                                // The same flag is passed as isBookable, so turning highlighting
                                // off also changes bookability.
                                PlaceReservationCard(
                                    state = placeState,
                                    number = mapPlace.name,
                                    isBookable = isYourPlaceHighlighted,
                                    isEnabled = mapPlace.isEnabled,
                                    icon = machineCategory.iconRes,
                                    backgroundColor = primaryColor,
                                    contentColor = secondaryColor,
                                    onClickMapPlace = {
                                        if (mapPlace.state != PlaceReservationState.OCCUPIED_PLACE &&
                                            (mapPlace.state != PlaceReservationState.YOUR_PLACE ||
                                                    isYourPlaceHighlighted)
                                        ) {
                                            // The check reads the place's own state, not the
                                            // displayed placeState, so a locally selected place
                                            // can be tapped and reported again.
                                            selectedPlaceId.value = mapPlace.id
                                            onClickPlaces(mapPlace.id)
                                        } else {
                                            // Occupied places, and places already marked
                                            // YOUR_PLACE when highlighting is off, land here; a
                                            // tap does nothing if the place has no profile.
                                            mapPlace.memberPublicProfile?.let {
                                                onClickMemberPublicProfile(it)
                                            }
                                        }
                                    },
                                    profile = mapPlace.memberPublicProfile
                                )
                            }
                            is MapPlace.StaffMapPlace -> TrainerLabel()
                            else -> PlaceItemPlaceholder()
                        }
                    }
                }
            }
        }
    }
}
