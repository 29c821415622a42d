/*
 * Holds the one-off signals for the booking-details screen: loading flags, prompts about credits
 * or subscriptions, error text, and data for the calendar, workout access, streaming or other
 * assistants. Every field defaults to false or null, so an instance lists only what is set.
 */
package app.booking.viewmodel

import com.zalnerix.common.entities.uimodel.booking.OtherAssistantsData
import com.zalnerix.common.entities.uimodel.timetablebooking.AccessToWorkout
import com.zalnerix.common.entities.uimodel.timetablebooking.SendCalendarData
import nav.events.ViewEvent

data class BookingDetailsUiEvent(
    val loading: Boolean = false,
    val loadingMessage: Int? = null,
    val loadingPlaces: Boolean = false,

    val showSubOrBuyCreditsPack: Boolean = false,
    val showSubscription: Boolean = false,
    val showInsufficientCredits: Boolean = false,

    val timeoutReservation: Boolean = false,
    val responseError: Boolean = false,
    val responseErrorMessage: String? = null,
    val responseErrorMessageInt: Int? = null,

    val registryInCalendar: SendCalendarData? = null,
    val actionsInBooking: ViewEvent? = null,
    val accessToWorkout: AccessToWorkout? = null,
    val urlStreaming: String? = null,
    val otherAssistants: OtherAssistantsData? = null,
)
