/*
 * Builds a warning ResultData with yes and no labels and shows it in a ResultDialogFragment; only
 * the first button gets listener.
 */
package dialogutils

import android.content.Context
import androidx.fragment.app.FragmentManager
import app.ui.listeners.ResultDialogFragment
import com.proyecto.sportium.R
import com.zalnerix.common.entities.uimodel.commons.LevelResultScreen
import com.zalnerix.common.entities.uimodel.commons.ResultData

/** Asks whether to delete the scheduled exercise; yes tells [listener]. */
fun Context.showDeleteDialog(fragmentManager: FragmentManager, listener: ResultDialogFragment.CloseListener) {
    val data = ResultData(
        title = getString(R.string.txt_training_delete_exercise),
        level = LevelResultScreen.WARNING,
        textButton1 = getString(R.string.txt_training_yes),
        textButton2 = getString(R.string.txt_training_no),
        listener1 = listener
    )
    // The tag names the fragment in fragmentManager, so findFragmentByTag can find it.
    ResultDialogFragment().apply { data_ = data }.show(fragmentManager, "DELETE_SCHEDULED_EXERCISE_DIALOG")
}
