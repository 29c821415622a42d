/*
 * A platform alert fragment built from dialogData whenever its dialog is created. Its one button
 * runs dismissListener, if one is set.
 */
package dialogs

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import app.ui.listeners.ResultDialogData

/** A message with one button in the screen's colour; the button closes it and tells dialogData's listener. */
class MessageDialogFragment : DialogFragment() {
    /**
     * Set it before show, as onCreateDialog reads it.
     */
    var dialogData: ResultDialogData = ResultDialogData()
    var themeColorScheme: Int = 0

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(dialogData.message)
            .setPositiveButton(dialogData.textButtonSuccess) { _, _ -> dialogData.dismissListener?.onDismiss() }
            .create().apply {
                // The colour is applied on show, because an AlertDialog's buttons exist only once
                // the dialog is shown.
                setOnShowListener { getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(themeColorScheme) }
            }
}
