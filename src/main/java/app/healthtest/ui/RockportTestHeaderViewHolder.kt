/*
 * Binds the Rockport test header by setting its title from the DataHolder; nothing else is filled.
 */
package app.healthtest.ui

import androidx.recyclerview.widget.RecyclerView
import kf.RockportTestBinding
import xl.DataHolder

/** The Rockport list's header: the section's title. */
class RockportTestHeaderViewHolder(val binding: RockportTestBinding) : RecyclerView.ViewHolder(binding.root) {
    fun setHeaderData(headerData: DataHolder) {
        binding.tvHealthTestTitle.text = headerData.title
    }
}
