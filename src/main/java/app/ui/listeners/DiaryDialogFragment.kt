/*
 * Inflates the diary dialog layout and fills it from data and mainAccentColor. Both must be
 * assigned before the view is created. The single button's click goes to ContentClickListener,
 * built with this dialog and data.
 */
package app.ui.listeners

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.proyecto.sportium.R

/** The diary's message dialog: a message and one button, in the centre's accent colour, that closes it. */
class DiaryDialogFragment : DialogFragment() {

    /**
     * Read only in onCreateView, so later changes don't reach a dialog already shown.
     */
    var data: ResultDialogData = ResultDialogData()
    /**
     * Null keeps the button's tint from the layout.
     */
    var mainAccentColor: Int? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.dialog_diary, container, false)
        // requireViewById throws if the layout lacks the id.
        view.requireViewById<TextView>(R.id.tv_diary_dialog_message).text = data.message
        val button = view.requireViewById<Button>(R.id.btn_diary_dialog)
        // A null text keeps the button label from the layout.
        data.textButtonSuccess?.let { button.text = it }
        mainAccentColor?.let { button.backgroundTintList = ColorStateList.valueOf(it) }
        // The one button is wired with ContentClickListener(2, this, data).
        button.setOnClickListener(ContentClickListener(2, this, data))
        return view
    }

    companion object {
        const val REQUEST_CODE = 1004
    }
}
