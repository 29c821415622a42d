/*
 * Lists at most max centres as single-choice rows and keeps one chosen centre. updateCenters swaps
 * in a new list, and select is the only place that sets the choice, tells the listener and redraws
 * every row.
 */
package centerlist

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckedTextView
import androidx.recyclerview.widget.RecyclerView
import com.zalnerix.common.entities.api.register.centers.CentersToRegisterItem

/**
 * The centres to choose from, one checkable row each, at most max rows (min is the search length
 * the picker's hint names). Tapping a row selects it, tapping it again undoes the choice; the
 * listener is told either way.
 */
class CenterAdapter(
    centers: List<CentersToRegisterItem>,
    private val listener: CenterSelectionListener,
    val min: Int,
    val max: Int
) : RecyclerView.Adapter<CenterAdapter.CenterViewHolder>() {

    class CenterViewHolder(val view: CheckedTextView) : RecyclerView.ViewHolder(view)

    /**
     * Cut to max rows here and in updateCenters; with max 5 and 8 centres only the first 5 show.
     */
    private var centers: List<CentersToRegisterItem> = centers.take(max)
    private var selected: CentersToRegisterItem? = null

    /** Shows the centres of a new search; a chosen centre that is no longer listed is undone. */
    fun updateCenters(newCenters: List<CentersToRegisterItem>) {
        centers = newCenters.take(max)
        // Uses equals, so a chosen centre still in the new list stays checked; otherwise the
        // listener gets null.
        if (selected != null && selected !in centers) select(null)
        notifyDataSetChanged()
    }

    private fun select(center: CentersToRegisterItem?) {
        selected = center
        listener.onCenterSelected(center)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = CenterViewHolder(
        LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_single_choice, parent, false) as CheckedTextView
    )

    override fun onBindViewHolder(holder: CenterViewHolder, position: Int) {
        val center = centers[position]
        holder.view.text = center.name
        holder.view.isChecked = center == selected
        // Tapping the checked row clears the choice; tapping another row replaces it.
        holder.view.setOnClickListener { select(if (center == selected) null else center) }
    }

    override fun getItemCount() = centers.size
}
