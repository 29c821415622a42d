/*
 * A dialog fragment that lists string options through SingleSelectorAdapter. Its view is built in
 * code, a title over a vertical list. The adapter reports taps back to this fragment, which closes
 * and passes the position on to listener.
 */
package dialogutils

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.listeners.ResultDialogFragment
import app.ui.listeners.SingleSelectorAdapter
import com.proyecto.sportium.R

/** The series options dialog: its title and a single-choice list; a choice closes it and is handed on. */
class SeriesOptionsDialog : DialogFragment(), SingleSelectorAdapter.Listener {
    /**
     * Read once, when the view is built, so set it before show.
     */
    var options: List<String> = emptyList()
    var listener: ResultDialogFragment.OptionListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LinearLayout(inflater.context).apply {
            orientation = LinearLayout.VERTICAL
            // These padding values are pixels, not dp.
            addView(TextView(context).apply { setText(R.string.txt_training_series_options_title); setPadding(32, 32, 32, 16) })
            addView(RecyclerView(context).apply {
                layoutManager = LinearLayoutManager(context)
                adapter = SingleSelectorAdapter(options, this@SeriesOptionsDialog)
            })
        }

    override fun onItemSelected(position: Int) {
        // Closes first, then passes the position on; with no listener, the choice goes nowhere.
        dismiss()
        listener?.onOptionSelected(position)
    }
}
