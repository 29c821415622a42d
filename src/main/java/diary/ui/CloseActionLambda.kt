/*
 * Calling this function object sends CLOSE to the stored listener.
 */
package diary.ui

import dialogs.ActionListener
import dialogs.DialogAction

class CloseActionLambda(val listener: ActionListener) : () -> Unit {
    override fun invoke() {
        listener.onAction(DialogAction.CLOSE)
    }
}
