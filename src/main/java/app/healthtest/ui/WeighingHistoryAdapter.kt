/*
 * Lists a weighing history under a fixed header row: position 0 is always the header, and the
 * weigh-ins follow, shifted by one.
 */
package app.healthtest.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.proyecto.sportium.R
import com.zalnerix.common.entities.uimodel.health.weight.WeightDataDetailsType
import com.zalnerix.common.entities.uimodel.health.weight.WeightHistoryData
import xl.HistoryCallback

/**
 * The history's header (close, settings and the detail type: the one in force checked, a choice handed to the
 * callback), then the weigh-ins: date, weight and a delete button (hidden when readOnly).
 */
class WeighingHistoryAdapter(
    private val context: Context,
    private val items: List<WeightHistoryData>,
    private val readOnly: Boolean,
    private val callback: HistoryCallback,
    private val deleteMeasureListener: DeleteMeasureListener,
    private val detailType: WeightDataDetailsType
) : RecyclerView.Adapter<WeighingHistoryAdapter.Holder>() {

    class Holder(view: View) : RecyclerView.ViewHolder(view)

    /**
     * View type 0 is the header and 1 is a weigh-in; onCreateViewHolder picks the layout from it.
     */
    override fun getItemViewType(position: Int) = if (position == 0) 0 else 1

    /**
     * Inflates with the adapter's context, attached to parent only for its layout params.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(LayoutInflater.from(context)
        .inflate(if (viewType == 0) R.layout.item_weighing_history_header else R.layout.item_weighing_history, parent, false))

    /**
     * One more than the number of items, for the header, so an empty history still shows it.
     */
    override fun getItemCount() = items.size + 1

    override fun onBindViewHolder(holder: Holder, position: Int) {
        if (position == 0) {
            // requireViewById throws if the layout lacks the id.
            holder.itemView.requireViewById<View>(R.id.btn_weighing_close).setOnClickListener { callback.closeHostActivity() }
            holder.itemView.requireViewById<View>(R.id.btn_weighing_settings).setOnClickListener { callback.navigateBackToSettings() }
            // The choice's index is the detail type's (WeightDataDetailsType: classic, pro)
            holder.itemView.requireViewById<RadioGroup>(R.id.rg_weighing_detail_type).apply {
                // Relies on the group's children being in the enum's order: ordinal 1 checks the
                // second child.
                check(getChildAt(detailType.ordinal).id)
                // The checked id is turned back into its child index before it reaches the
                // callback.
                setOnCheckedChangeListener { group, id -> callback.onDetailTypeSelected(group.indexOfChild(group.findViewById(id))) }
            }
            return
        }
        // Position 3 reads items[2].
        val item = items[position - 1]
        holder.itemView.requireViewById<TextView>(R.id.tv_weighing_date).text = item.date
        holder.itemView.requireViewById<TextView>(R.id.tv_weighing_weight).text =
            context.getString(R.string.txt_weighing_kilograms, item.weight)
        holder.itemView.requireViewById<View>(R.id.btn_weighing_delete).apply {
            // readOnly only hides the button; a click sends this weigh-in's id.
            visibility = if (readOnly) View.GONE else View.VISIBLE
            setOnClickListener { deleteMeasureListener.onDeleteMeasure(item.id) }
        }
    }
}
