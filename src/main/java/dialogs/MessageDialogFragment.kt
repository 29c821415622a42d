package dialogs

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import app.ui.listeners.ResultDialogData

/** A message with one button in the screen's colour; the button closes it and tells data_'s listener. */
class MessageDialogFragment : DialogFragment() {
    var data_: ResultDialogData = ResultDialogData()
    var themeColorScheme: Int = 0

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(data_.message)
            .setPositiveButton(data_.textButtonSuccess) { _, _ -> data_.dismissListener?.onDismiss() }
            .create().apply {
                setOnShowListener { getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(themeColorScheme) }
            }
}
