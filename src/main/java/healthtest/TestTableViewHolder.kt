/*
 * Holds only the row view, with no binding code of its own.
 */
package healthtest

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A health test's table row; its arrow opens and closes the table (ActionClickListener case 5). */
class TestTableViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * A compile-time constant 0, inlined wherever it is read.
     */
    companion object {
        const val initMarker = 0
    }
}
