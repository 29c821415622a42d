/*
 * Adapts the time picker's generic listener to a duration callback of hours, minutes and seconds.
 */
package app.ui.listeners

/** Receives a duration picked as hours, minutes and seconds. */
interface DurationPickerCallback : TimePickerData.Listener {
    fun onDurationSelected(hours: Int, minutes: Int, seconds: Int)

    /**
     * Passes the values through in picker order: first as hours, second as minutes, third as
     * seconds.
     */
    override fun onTimeSelected(first: Int, second: Int, third: Int) = onDurationSelected(first, second, third)
}
