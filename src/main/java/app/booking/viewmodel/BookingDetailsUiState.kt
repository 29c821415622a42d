package app.booking.viewmodel

import com.zalnerix.common.entities.uimodel.booking.Schedule
import com.zalnerix.common.entities.uimodel.booking.maps.BookingPlaceMap
import com.zalnerix.common.entities.uimodel.booking.maps.BookingPlaceNumberedMap
import com.zalnerix.common.entities.uimodel.icebreaker.MemberPublicProfile

/**
 * Every field is required; only bookingPlaceMap may be null.
 */
internal data class BookingDetailsUiState(
    val schedule: Schedule,
    val activeBookingActions: Boolean,
    val bookingPlaceMap: BookingPlaceMap?,
    val bookingMapNumbered: BookingPlaceNumberedMap,
    val bookingAssistantsList: List<MemberPublicProfile>
)
