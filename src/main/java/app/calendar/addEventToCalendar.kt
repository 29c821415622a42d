/*
 * Builds an ACTION_INSERT intent for the calendar provider's events and starts it, so the calendar
 * app shows a prefilled event for the user to save.
 */
package app.calendar

import android.content.Context
import android.content.Intent
import android.provider.CalendarContract
import com.zalnerix.common.entities.uimodel.timetablebooking.SendCalendarData
import java.util.Calendar

/** Opens the device calendar's new event, filled in with the booked schedule's day and times. */
fun addEventToCalendar(context: Context, data: SendCalendarData) {
    // clear() drops the current seconds and milliseconds. The data's month is 1-based while
    // Calendar's is 0-based, so month 5 becomes index 4. The device's default time zone applies.
    fun millis(hour: Int, minute: Int) = Calendar.getInstance().apply {
        clear()
        set(data.year, data.month - 1, data.dayMonth, hour, minute)
    }.timeInMillis
    context.startActivity(
        Intent(Intent.ACTION_INSERT, CalendarContract.Events.CONTENT_URI)
            .putExtra(CalendarContract.Events.TITLE, data.title)
            .putExtra(CalendarContract.Events.DESCRIPTION, data.description)
            .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, millis(data.timeStartHour, data.timeStartMin))
            .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, millis(data.timeEndHour, data.timeEndMin))
    )
}
