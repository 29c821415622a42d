/*
 * Holds a language row's view for a RecyclerView adapter and adds no view lookups of its own.
 */
package language

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A language row (ClickActionListener case 7). */
class LanguageViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    companion object {
        const val initMarker = 0
    }
}
