/*
 * A no-argument function that callers can hold and invoke to run the booking activity's back
 * handling.
 */
package com.zalnerix.booking.ui.activities

class BookingBackAction(private val activity: BookingActivity) : Function0<Unit> {

    /**
     * Goes through the back dispatcher, so enabled back callbacks handle it before the default
     * behaviour.
     */
    override fun invoke() {
        activity.onBackPressedDispatcher.onBackPressed()
    }

}
