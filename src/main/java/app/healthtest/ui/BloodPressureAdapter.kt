/*
 * Feeds a RecyclerView with one summary header followed by one row per blood pressure reading.
 * Position 0 maps to view type 0, which creates and binds the chart-and-legend header. Every later
 * position maps to type 1, a reading row whose index into the values list is the position minus
 * one. Header and rows read only the header data and the readings given to the constructor.
 */
package app.healthtest.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import bindings.RockportTestItemBinding
import com.proyecto.sportium.R
import com.zalnerix.common.entities.uimodel.healthtest.BloodPressureInfo
import dates.DateFormatter.formatDate
import listeners.SharedClickListener
import model.HeaderData
import viewbindings.ContentBloodPressureTestBinding

class BloodPressureAdapter(
        private val headerData: HeaderData,
        private val bloodPressureTestData: BloodPressureInfo
) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        // The extra item is the header, so an empty readings list still yields one item; three
        // readings give a count of four.
        return bloodPressureTestData.values.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        // Only the first position is the header, and these type values must match the checks in
        // onCreateViewHolder.
        return if (position == 0) 0
        else 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Dispatches on the holder's class rather than on the position; any non-header holder is
        // cast to a row holder, which would throw for any other type.
        if (holder is BloodPressureHeaderViewHolder) onBindHeaderViewHolder(holder)
        else { onBindRowViewHolder(holder as BloodPressureRowViewHolder, position) }
    }

    private fun onBindHeaderViewHolder(holder: BloodPressureHeaderViewHolder) {
        val binding = holder.binding
        binding.tvHealthTestTitle.text = headerData.title
        // Both header buttons get listeners built from the header data, with 0 as the second
        // argument.
        binding.headerAssistant.setOnClickLeftListener(BloodPressureLeftClick(headerData, 0))
        binding.headerAssistant.setOnClickRightListener(BloodPressureRightClick(headerData, 0))

        // With no data the legend and chart are hidden and the no-data text is shown; the other
        // branch does not set these visibilities, so it relies on the layout's defaults.
        if (headerData.isEmpty) {
            binding.lyLegend.root.visibility = View.GONE
            binding.lineChartBloodPressureTest.visibility = View.GONE
            binding.tvHealthTestNotData.visibility = View.VISIBLE
        } else {
            // The chart is filled only when chart data is present, but the three legend averages
            // are written either way.
            headerData.chartData?.let { binding.lineChartBloodPressureTest.setLineData(it) }
            binding.lyLegend.tvSystoticValue.text = bloodPressureTestData.averageSystoticPressure.toString()
            binding.lyLegend.tvDiastoticValue.text = bloodPressureTestData.averageDiastoticPressure.toString()
            binding.lyLegend.tvPulseValue.text = bloodPressureTestData.averagePulsePressure.toString()
        }
    }

    private fun onBindRowViewHolder(holder: BloodPressureRowViewHolder, position: Int) {
        // Shifted by one because position 0 is the header, so position 1 reads the first reading.
        val rowData = bloodPressureTestData.values[position -1]
        val tableData = bloodPressureTestData.tableData

        holder.binding.tvDate.text = formatDate(holder.itemView.context, rowData.date)
        holder.binding.tvFcr.text = holder.itemView.context.getString(R.string.txt_fcr_label, rowData.fcr.toString())

        // Without table data the row shows only the date and the label text, and the table keeps
        // whatever views it already held.
        tableData?.let {tData ->
            val inflater = LayoutInflater.from(holder.itemView.context)
            // Inflated with no parent because it is added to the table below, so the layout root's
            // XML layout attributes are not applied.
            val headerView = inflater.inflate(R.layout.item_row_triple_header, null, false)
            val header1 = headerView.findViewById<TextView>(R.id.tv_column_header_1)
            val header2 = headerView.findViewById<TextView>(R.id.tv_column_header_2)
            val header3 = headerView.findViewById<TextView>(R.id.tv_column_header_3)

            // Exactly three headers are read, so a headers list shorter than three throws an index
            // error.
            header1.text = tData.headers[0]
            header2.text = tData.headers[1]
            header3.text = tData.headers[2]

            // A rebound row starts from an empty table
            holder.binding.table.removeAllViews()
            holder.binding.table.addView(headerView)

            // Each entry adds one three-column row under the header, in list order, and must hold
            // at least three values.
            tData.columns.forEach { rowHeader ->
                val rowLayout = inflater.inflate(R.layout.item_row_triple_data, null, false)
                val column1 = rowLayout.findViewById<TextView>(R.id.tv_column_1)
                val column2 = rowLayout.findViewById<TextView>(R.id.tv_column_2)
                val column3 = rowLayout.findViewById<TextView>(R.id.tv_column_3)

                column1.text = rowHeader.values[0]
                column2.text = rowHeader.values[1]
                column3.text = rowHeader.values[2]

                holder.binding.table.addView(rowLayout)
            }
        }

        // Set again on every bind, passing the fixed code 13 and this holder to the shared
        // listener.
        holder.itemView.setOnClickListener(SharedClickListener(13, holder))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Type 0 builds the header holder, and any other type builds a row holder.
        return if (viewType == 0) onCreateHeaderViewHolder(parent)
        else onCreateRowViewHolder(parent)
    }

    private fun onCreateHeaderViewHolder(parent: ViewGroup): BloodPressureHeaderViewHolder {
        val itemBinding = ContentBloodPressureTestBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false)
        return BloodPressureHeaderViewHolder(itemBinding)
    }

    private fun onCreateRowViewHolder(parent: ViewGroup): BloodPressureRowViewHolder {
        val itemBinding = RockportTestItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false)
        return BloodPressureRowViewHolder(itemBinding)
    }
}
