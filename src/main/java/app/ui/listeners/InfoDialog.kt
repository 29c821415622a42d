/*
 * Builds a title, message and close-button dialog in code from an InfoDataModel handed to the
 * constructor.
 */
package app.ui.listeners

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.proyecto.sportium.R
import com.zalnerix.common.entities.uimodel.commons.InfoDataModel

/** A dialog with a title, a message and a close button. */
class InfoDialog(private val infoData: InfoDataModel) : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        // Same vertical layout as the action dialog, padded 48 px on every side.
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(48, 48, 48, 48)
            addView(TextView(context).apply { text = infoData.title })
            addView(TextView(context).apply { text = infoData.message })
            addView(Button(context).apply {
                // The label is always the close string; the model supplies no button text.
                setText(R.string.btn_txt_close)
                // The close tap is handled by ClickActionListener(1, this, infoData).
                setOnClickListener(ClickActionListener(1, this@InfoDialog, infoData))
            })
        }
    }

    companion object {
        const val initMarker = 0
    }
}
