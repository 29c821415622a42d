/*
 * Holds an AddElementBindingBase for a RecyclerView row, together with a selected flag and start
 * and end offsets.
 */
package model.header

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ui.AddElementBindingBase

class FilterItemViewHolder(val binding: AddElementBindingBase, val isSelected: Boolean,
                           val offsetStart: Int, val offsetEnd: Int
): RecyclerView.ViewHolder(binding.root) {

    companion object {
        const val VIEW_TYPE = 0
    }
}
