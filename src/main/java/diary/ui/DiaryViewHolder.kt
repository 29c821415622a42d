package diary.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import controller.DiaryItem

/**
 * This is the base holder for the adapter. Subclasses with a binding override bindItem to hand
 * over their view first.
 */
open class DiaryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * Binds [item] to this holder and lets it initialize itself.
     */
    open fun bindItem(item: DiaryItem) {
        item.initialize()
    }

    /**
     * Called when the holder is recycled; does nothing by default.
     */
    open fun release() {
    }
}
