/*
 * Holds only the row view, and binding happens elsewhere.
 */
package healthtest

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A weigh-in row; its tap selects the weigh-in (ActionClickListener case 6). */
class WeightUnitViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * A compile-time constant 0, inlined at each use.
     */
    companion object {
        const val initMarker = 0
    }
}
