/*
 * A single-method interface through which a list reports the booking the member tapped.
 */
package timetable

import com.zalnerix.common.entities.uimodel.timetablebooking.BookingData

/** Told of the booking tapped in a list (ClickActionListener case 6). */
fun interface BookingListener {
    fun onBookingSelected(booking: BookingData)
}
