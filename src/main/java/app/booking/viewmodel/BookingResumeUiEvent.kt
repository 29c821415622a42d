/*
 * Plain holder for the booking resume screen's loading and error flags.
 */
package app.booking.viewmodel

data class BookingResumeUiEvent(
    val loading: Boolean = false,
    val showError: Boolean = false
)
