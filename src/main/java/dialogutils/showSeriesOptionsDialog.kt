/*
 * Loads the options from a string array and shows them in SeriesOptionsDialog.
 */
package dialogutils

import android.content.Context
import androidx.fragment.app.FragmentManager
import app.ui.listeners.ResultDialogFragment
import com.proyecto.sportium.R

/** Offers the series options of an exercise, one radio button each; the one picked goes to [listener] (0 the first). */
fun Context.showSeriesOptionsDialog(fragmentManager: FragmentManager, listener: ResultDialogFragment.OptionListener) {
    // The array's order fixes the positions that listener receives.
    val seriesOptions = resources.getStringArray(R.array.training_series_options).toList()
    SeriesOptionsDialog().apply {
        // Set before show, as the dialog reads its options when its view is built.
        options = seriesOptions
        this.listener = listener
    }.show(fragmentManager, "SERIES_OPTIONS_DIALOG")
}
