/*
 * Puts one header at position 0 and the shown professionals after it, so the row at position p
 * shows shown[p - 1] and the count is one more than the list. shown starts as the full list and
 * only search replaces it, always filtering the full list rather than the previous result. The
 * header is given the full count, not the filtered one.
 */
package com.zalnerix.chat.ui.activities

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalnerix.common.entities.uimodel.chat.Professional
import databinding.DelegateItemBinding
import databinding.ProfessionalsHeaderBinding
import delegates.ProfessionalsDelegate
import view.holders.DelegateViewHolder
import view.holders.ProfessionalsTabViewHolder

/**
 * The professionals of a category: the header (title, back, and the search from five professionals
 * on) and a row each of those the search leaves; a row's tap goes to the delegate.
 */
class ProfessionalsAdapter(
    private val professionals: List<Professional>,
    private val delegate: ProfessionalsDelegate
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var shown = professionals

    /** Shows the professionals whose name holds the text. */
    fun search(text: String) {
        // The old rows are announced as removed before the new ones are inserted. Example: with 5
        // shown, a search that leaves 2 removes positions 1 to 5, inserts 1 to 2, and leaves the
        // header untouched.
        notifyItemRangeRemoved(1, shown.size)
        // Surrounding spaces are trimmed and case is ignored, so blank text matches every name.
        shown = professionals.filter { it.name.contains(text.trim(), ignoreCase = true) }
        notifyItemRangeInserted(1, shown.size)
    }

    override fun getItemCount() = shown.size + 1

    override fun getItemViewType(position: Int) = if (position == 0) ProfessionalsTabViewHolder.VIEW_TYPE else ROW

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == ProfessionalsTabViewHolder.VIEW_TYPE) {
            ProfessionalsTabViewHolder(ProfessionalsHeaderBinding.inflate(inflater, parent, false), delegate, professionals.size)
        } else {
            DelegateViewHolder(DelegateItemBinding.inflate(inflater, parent, false), delegate)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The header binds itself in its own holder; only rows are filled here.
        if (holder !is DelegateViewHolder) return
        val professional = shown[position - 1]
        holder.binding.tvProfessionalName.text = professional.name
        // The listener is set on every bind, so a recycled row always taps its current
        // professional.
        holder.binding.root.setOnClickListener { holder.delegate.onProfessionalTapped(professional) }
    }

    private companion object {
        /**
         * This must differ from the header's view type, or every position would get a header
         * holder.
         */
        const val ROW = 1
    }
}
