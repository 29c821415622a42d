/*
 * Wraps a header binding in a RecyclerView holder, exposing the binding and a VIEW_TYPE constant
 * of 0.
 */
package app.healthtest.ui

import androidx.recyclerview.widget.RecyclerView
import vl.HeaderTestBinding

class HealthTestHeaderViewHolder(
        val binding: HeaderTestBinding
) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        const val VIEW_TYPE = 0
    }
}
