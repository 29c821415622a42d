/*
 * Declares a placeholder holder type whose shared value is the view type constant 0.
 */
package view.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class PlaceholderViewHolder protected constructor() : RecyclerView.ViewHolder(
  null as View
) {
  companion object {
    const val VIEW_TYPE = 0
  }

}
