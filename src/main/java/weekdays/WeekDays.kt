/*
 * values(count) builds the indices 0 until count, so values(7) is 0 to 6, and numberOf hands the
 * index back unchanged.
 */
package weekdays

/**
 * The days of the week from Monday, each numbered by its index in the lists of day letters that
 * the calendars take (Monday 0 ... Sunday 6).
 */
object WeekDays {
    fun values(count: Int): List<Int> = List(count) { it }

    fun numberOf(day: Int): Int = day
}
