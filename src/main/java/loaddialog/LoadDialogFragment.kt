/*
 * Shows a dialog with a number picker from 0 to 100, set to value, and an accept button that hands
 * the choice to listener and closes the dialog. The caller must set listener, value and tintColor
 * before the view is created, because they are read only in onCreateView.
 */
package loaddialog

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.NumberPicker
import androidx.fragment.app.DialogFragment
import com.proyecto.sportium.R

/** The load picker: a percentage from 0 to 100, starting at value; accept reports it. */
class LoadDialogFragment : DialogFragment() {

    var listener: LoadPickerCallback? = null
    var value: Int = 0
    var tintColor: Int = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.dialog_load, container, false)
        val picker = view.requireViewById<NumberPicker>(R.id.load_picker)
        picker.minValue = 0
        picker.maxValue = 100
        // An out-of-range starting value is clamped, so 130 shows as 100 and -5 shows as 0.
        picker.value = value.coerceIn(0, 100)
        val accept = view.requireViewById<Button>(R.id.btn_accept)
        // Zero means no tint, so the button keeps the colour its layout gives it.
        if (tintColor != 0) accept.backgroundTintList = ColorStateList.valueOf(tintColor)
        accept.setOnClickListener {
            listener?.onLoadSelected(picker.value)
            dismiss()
        }
        return view
    }
}
