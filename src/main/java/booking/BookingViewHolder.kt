/*
 * Only wraps a booking row's view for RecyclerView and binds nothing itself.
 */
package booking

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A booking row: its card's detail panel opens and closes (ClickDispatcher case 5). */
class BookingViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    companion object {
        const val initMarker = 0
    }
}
