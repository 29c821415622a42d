/*
 * Extends the day-selection callback with calls for stepping to the previous or the next week.
 */
package listener

/** A week selector's listener that also hears its arrows move to the week before or after. */
interface CalendarWeekNavigationListener : CalendarWeekSelectorListener {
    fun onPreviousWeek()
    fun onNextWeek()
}
