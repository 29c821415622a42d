/*
 * Inflates the workout dialog layout and fills its title and message from data. That field must be
 * set before the view is created. The close tap goes to ContentClickListener.
 */
package app.ui.listeners

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.proyecto.sportium.R

/** A workout's message dialog: its title and message, and a close button that dismisses it. */
class WorkoutDialogFragment : DialogFragment() {

    /**
     * A default empty holder, so an unset dialog shows blank texts instead of failing.
     */
    var data: DialogDataHolder = DialogDataHolder()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.dialog_workout, container, false)
        view.requireViewById<TextView>(R.id.tv_workout_dialog_title).text = data.title
        view.requireViewById<TextView>(R.id.tv_workout_dialog_message).text = data.message
        // Wired with ContentClickListener(0, this, data).
        view.requireViewById<View>(R.id.btn_workout_dialog_close).setOnClickListener(ContentClickListener(0, this, data))
        return view
    }

    companion object {
        const val REQUEST_CODE = 1003
    }
}
