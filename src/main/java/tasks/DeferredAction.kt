/*
 * A Runnable that holds a position, a kind and a listener; when run, it hands the position to
 * onItemSelected.
 */
package tasks

import app.ui.listeners.SingleSelectorAdapter

/** A selection handed on later: runs the listener with the position picked. */
class DeferredAction(
    private val position: Int,
    private val kind: Int,
    private val listener: SingleSelectorAdapter.Listener
) : Runnable {
    override fun run() {
        listener.onItemSelected(position)
    }
}
