/*
 * Builds a two-button confirmation dialog in code rather than from a layout. Its texts come from
 * the ActionDialogData passed in. Each button gets its own click listener built with this dialog
 * and that data.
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

/** A dialog with a title, a message and two buttons; each closes it and tells the data's listener. */
class ActionDialog(private val data: ActionDialogData) : DialogFragment() {

    /**
     * A vertical LinearLayout holds the title, message and two buttons, in that order.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            // setPadding takes pixels, so the 48 is not scaled by screen density.
            setPadding(48, 48, 48, 48)
            // A null title or message leaves its TextView empty but still in place.
            addView(TextView(context).apply { text = data.title })
            addView(TextView(context).apply { text = data.message })
            addView(Button(context).apply {
                text = data.primaryText
                // The primary button is wired with ClickActionListener.
                setOnClickListener(ClickActionListener(0, this@ActionDialog, data))
            })
            addView(Button(context).apply {
                text = data.secondaryText
                // The secondary button is wired with ActionClickListener.
                setOnClickListener(ActionClickListener(0, this@ActionDialog, data))
            })
        }
    }

    companion object {
        const val initMarker = 0
    }
}
