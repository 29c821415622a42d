/*
 * Passes the first weekday through unchanged, so callers get back exactly the Calendar constant
 * they hand in.
 */
package com.zalnerix.calendaritem

/**
 * The calendars' week-start helper: the value the calendars keep for the first day of the week,
 * as a Calendar.DAY_OF_WEEK. They keep Calendar.MONDAY or Calendar.SUNDAY already, so it is that
 * day.
 */
object WeekStart {
    fun dayOfWeek(firstDayOfWeek: Int): Int = firstDayOfWeek
}
