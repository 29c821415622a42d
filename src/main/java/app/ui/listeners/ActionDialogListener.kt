/*
 * Declares the callbacks for an action dialog's primary and secondary buttons.
 */
package app.ui.listeners

/** The two buttons of an action dialog. */
interface ActionDialogListener {
    fun onPrimaryAction()
    fun onSecondaryAction()
}
