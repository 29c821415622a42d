/*
 * A bare RecyclerView holder around the given view, with a companion constant initMarker of 0.
 */
package selection

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A list row that tells its position when tapped (ClickActionListener case 3). */
class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    companion object {
        const val initMarker = 0
    }
}
