/*
 * Binds the Cooper test header; each call sets only the title text, taken from the DataHolder.
 */
package app.healthtest.ui

import androidx.recyclerview.widget.RecyclerView
import lk.ContentCooperTestBinding
import xl.DataHolder

/** The Cooper list's header: the section's title. */
class CooperTestHeaderViewHolder(val binding: ContentCooperTestBinding) : RecyclerView.ViewHolder(binding.root) {
    fun setData(headerData: DataHolder, inMiles: Boolean) {
        binding.tvHealthTestTitle.text = headerData.title
    }
}
