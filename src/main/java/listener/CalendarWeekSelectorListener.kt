/*
 * A single callback that receives the day picked on a week selector as a date string.
 */
package listener

/** Hears the day that the member picks on a week selector, as yyyy-MM-dd. */
interface CalendarWeekSelectorListener {
    fun onDaySelected(date: String)
}
