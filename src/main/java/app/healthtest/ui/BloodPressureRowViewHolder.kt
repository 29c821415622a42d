/*
 * Wraps a reading row's binding for the adapter; its VIEW_TYPE constant is 0, while the adapter
 * creates it for type 1.
 */
package app.healthtest.ui

import androidx.recyclerview.widget.RecyclerView
import bindings.RockportTestItemBinding

class BloodPressureRowViewHolder (
        val binding: RockportTestItemBinding
): RecyclerView.ViewHolder(binding.root) {
    companion object {
        const val VIEW_TYPE = 0
    }
}
