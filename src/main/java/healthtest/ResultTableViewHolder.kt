/*
 * Holds only the row view, and this class binds nothing itself.
 */
package healthtest

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A health test's result table; its arrow opens and closes the table (ClickActionListener case 5). */
class ResultTableViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * A compile-time constant 0, inlined at every use.
     */
    companion object {
        const val initMarker = 0
    }
}
