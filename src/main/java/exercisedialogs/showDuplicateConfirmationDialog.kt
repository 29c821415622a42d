/*
 * Shows a ResultDialogFragment asking to duplicate, with yes and no buttons and a fixed tag.
 * Unlike the delete dialog, it sets no level and its listener takes no argument.
 */
package exercisedialogs

import android.content.Context
import androidx.fragment.app.FragmentManager
import app.ui.listeners.ResultDialogFragment
import com.proyecto.sportium.R
import com.zalnerix.common.entities.uimodel.commons.ResultData

/** Asks whether to duplicate the exercise; yes tells [listener]. */
fun showDuplicateConfirmationDialog(context: Context, fragmentManager: FragmentManager, listener: ResultDialogFragment.ConfirmListener) {
    ResultDialogFragment().apply {
        data_ = ResultData(
            title = context.getString(R.string.txt_training_duplicate_exercise),
            textButton1 = context.getString(R.string.txt_training_yes),
            textButton2 = context.getString(R.string.txt_training_no),
            listener1 = object : ResultDialogFragment.CloseListener {
                // Only the first button's close calls back, and it passes no value to onConfirmed.
                override fun onClose() = listener.onConfirmed()
            }
        )
    }.show(fragmentManager, "DUPLICATE_EXERCISE_DIALOG")
}
