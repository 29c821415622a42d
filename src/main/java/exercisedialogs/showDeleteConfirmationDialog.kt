/*
 * Builds a warning-level ResultDialogFragment with yes and no buttons and shows it under a fixed
 * tag. Only the first button gets a close listener here, and it reports the confirmation to the
 * caller's BsExerciseListener.
 */
package exercisedialogs

import android.content.Context
import androidx.fragment.app.FragmentManager
import app.ui.listeners.ResultDialogFragment
import com.proyecto.sportium.R
import com.zalnerix.common.entities.uimodel.commons.LevelResultScreen
import com.zalnerix.common.entities.uimodel.commons.ResultData

/** Asks whether to delete the exercise; yes tells [listener] with the first execution (0). */
fun showDeleteConfirmationDialog(context: Context, fragmentManager: FragmentManager, listener: ResultDialogFragment.BsExerciseListener) {
    ResultDialogFragment().apply {
        // data_ is assigned inside apply, before show is called on the same instance.
        data_ = ResultData(
            title = context.getString(R.string.txt_training_delete_exercise),
            level = LevelResultScreen.WARNING,
            textButton1 = context.getString(R.string.txt_training_yes),
            textButton2 = context.getString(R.string.txt_training_no),
            listener1 = object : ResultDialogFragment.CloseListener {
                // Always reports 0. The value is fixed here and not read from any exercise.
                override fun onClose() = listener.onConfirmed(0)
            }
        )
    }.show(fragmentManager, "DELETE_EXERCISE_DIALOG")
}
