package androidx.fragment.app

/**
 * The app's week-start helper (not part of the fragment library despite its package): the value
 * the calendars keep for the first day of the week, as a Calendar.DAY_OF_WEEK. They keep
 * Calendar.MONDAY or Calendar.SUNDAY already, so it is that day.
 */
object z0_2 {
    fun a(firstDayOfWeek: Int): Int = firstDayOfWeek
}
