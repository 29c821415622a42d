/*
 * This callback carries no arguments, so the listener must read the current selection itself after
 * each change.
 */
package listeners

/** Told by the add / replace rows each time the member ticks or unticks an element. */
interface SelectionDelegate {
    fun onSelectionChanged()
}
