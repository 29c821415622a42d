/*
 * Declares the callback made when a message dialog's button closes it.
 */
package app.ui.listeners

/** Told when a message dialog is closed by its button. */
interface DialogDismissListener {
    fun onDismiss()
}
