/*
 * A single-method callback for each DialogAction, so a lambda can implement it.
 */
package dialogs

/** Told of what the user does with a dialog. */
fun interface ActionListener {
    fun onAction(action: DialogAction)
}
