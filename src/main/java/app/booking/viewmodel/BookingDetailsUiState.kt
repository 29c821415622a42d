/*
 * Holds a snapshot of the booking-details screen: the schedule, whether it can be booked, the
 * place maps and the assistant list. The plain place map may be null, but the numbered one may
 * not.
 */
package app.booking.viewmodel

import com.zalnerix.common.entities.uimodel.booking.Schedule
import com.zalnerix.common.entities.uimodel.booking.maps.BookingPlaceMap
import com.zalnerix.common.entities.uimodel.booking.maps.BookingPlaceNumberedMap
import com.zalnerix.common.entities.uimodel.icebreaker.MemberPublicProfile

data class BookingDetailsUiState(
    val schedule: Schedule,
    val canBookSchedule: Boolean,
    val bookingPlaceMap: BookingPlaceMap?,
    val bookingPlaceNumberedMap: BookingPlaceNumberedMap,
    val assistants: List<MemberPublicProfile>
)
