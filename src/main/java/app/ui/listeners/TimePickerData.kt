/*
 * Wraps the listener that receives the time picker's three values.
 */
package app.ui.listeners

/** What the time picker's accept button reports to: the three picker values, in order. */
open class TimePickerData(@JvmField val listener: Listener) {
    interface Listener {
        /**
         * Receives the three picker values in order.
         */
        fun onTimeSelected(first: Int, second: Int, third: Int)
    }
}
