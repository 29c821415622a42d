/*
 * Wraps one no-argument listener that a tap on the item calls.
 */
package dataitems

/** An item whose tap tells its listener it was selected (ClickDispatcher case 3). */
class DataHolder(@JvmField val listener: Listener) {
    fun interface Listener {
        fun onSelected()
    }
}
