package app.healthtest.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.proyecto.sportium.R
import com.zalnerix.common.entities.uimodel.health.weight.WeightHistoryData
import xl.HistoryCallback

/** The weigh-ins of the history: date, weight and a delete button (hidden when readOnly). */
class WeighingHistoryAdapter(
    private val context: Context,
    private val items: List<WeightHistoryData>,
    private val readOnly: Boolean,
    private val callback: HistoryCallback,
    private val deleteMeasureListener: DeleteMeasureListener
) : RecyclerView.Adapter<WeighingHistoryAdapter.Holder>() {

    class Holder(view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(context).inflate(R.layout.item_weighing_history, parent, false))

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.itemView.requireViewById<TextView>(R.id.tv_weighing_date).text = item.date
        holder.itemView.requireViewById<TextView>(R.id.tv_weighing_weight).text =
            context.getString(R.string.txt_weighing_kilograms, item.weight)
        holder.itemView.requireViewById<View>(R.id.btn_weighing_delete).apply {
            visibility = if (readOnly) View.GONE else View.VISIBLE
            setOnClickListener { deleteMeasureListener.onDeleteMeasure(item.id) }
        }
    }
}
