/*
 * Shows a RecyclerView of body measurements. Position 0 is a header with a title, tabs and a line
 * chart, and each later position is one perimeter row. The header's tabs are built once, when its
 * holder is created, from the measurements' tab list, and each tab selection writes the chosen
 * entry into the header data's selected tab through TabSelectionListener. Rows read items at
 * position minus one and convert centimetres to inches when imperial units are set, then show the
 * result with the given unit text.
 */
package app.healthtest.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import bindings.MeasurementsBinding
import com.proyecto.sportium.R
import dates.DateFormatter.formatDate
import measures.MeasurementsData
import model.DataHolder
import numbers.formatDecimal
import numbers.roundDecimals
import viewbindings.ItemMeasurementBinding
import viewutils.setTextFromResource

class MeasurementsAdapter(
        private val unit: String,
        private val imperialUnit: Boolean,
        internal val headerData: DataHolder<Int>,
        internal val measurements: MeasurementsData?,
        private val bindingId: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        // A null measurements object or item list still gives one item, the header.
        return 1 + (measurements?.items?.size ?: 0)
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) 0
        else 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Any holder other than the header takes the row path, which casts it only after checking
        // that items exist.
        if (holder is MeasurementsHeaderViewHolder) onBindHeaderViewHolder(holder)
        else onBindRowViewHolder(holder, position)
    }

    private fun onBindHeaderViewHolder(holder: MeasurementsHeaderViewHolder) {
        val itemBinding = holder.binding
        itemBinding.tvHealthTestTitle.text = headerData.title
        itemBinding.headerAssistant.setOnClickLeftListener(MeasurementsLeftClick(headerData, 0))
        itemBinding.headerAssistant.setOnClickRightListener(MeasurementsRightClick(headerData, 0))

        val chart = itemBinding.lineChartMeasurementsInfo
        // Empty header data hides the chart and shows the no-data text; the other branch does not
        // restore their visibility.
        if (headerData.isEmpty) {
            chart.visibility = View.GONE
            itemBinding.tvHealthTestNotData.visibility = View.VISIBLE
        } else {
            // Reset the chart before loading the new data
            chart.fitScreen()
            chart.data?.clearValues()
            // Dropping the axis formatter removes one left from an earlier bind before the new
            // data is set.
            chart.xAxis.valueFormatter = null
            chart.notifyDataSetChanged()
            chart.clear()
            chart.invalidate()
            // If chart data is null, the chart stays cleared and empty.
            measurements?.chartData?.let { chart.setLineData(it) }
        }
    }

    private fun onBindRowViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Returns early, leaving the row unbound, when there are no items.
        val items = measurements?.items ?: return
        val rowHolder = holder as MeasurementsRowViewHolder
        val rowData = items[position - 1]

        rowHolder.binding.tvDate.text = formatDate(rowHolder.itemView.context, rowData.date)
        // Centimetres to inches
        val perimeter = if (imperialUnit) rowData.perimeter / 2.54 else rowData.perimeter
        // Rounded to two decimals before formatting; 100 cm in imperial mode becomes 39.37
        // followed by the unit text.
        rowHolder.binding.tvValue.text = String.format("%s %s", formatDecimal(roundDecimals(perimeter, 2)), unit)
        setTextFromResource(rowHolder.itemView, R.string.txt_perimeter_label, rowHolder.binding.tvLabel)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 0) onCreateHeaderViewHolder(parent)
        else onCreateRowViewHolder(parent)
    }

    private fun onCreateHeaderViewHolder(parent: ViewGroup): MeasurementsHeaderViewHolder {
        val itemBinding = MeasurementsBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false)

        // The binding id from the constructor is passed to each newly created header binding.
        itemBinding.setTestData(bindingId)

        // Tabs and the listener are set up whenever there are measurements, a part with no items
        // included, so that another part can be chosen.
        if (measurements != null) {
            val tabLayout = itemBinding.tabLayoutTabsFragment
            // A null tab list adds no tabs, but the listener is still attached.
            val tabsSelections = measurements?.tabs ?: emptyList()
            // Tabs are added only when a header holder is created, not on bind, so a rebound
            // header keeps its first set of tabs.
            tabsSelections.forEach { tabSelection ->
                tabLayout.addTab(tabLayout.newTab().apply { setText(view.context.getString(tabSelection)) })
            }

            // The listener reads this adapter's measurements on each selection, so tab positions
            // must follow the order in which tabs are added here.
            tabLayout.addOnTabSelectedListener(TabSelectionListener(adapter = this))
        }


        return MeasurementsHeaderViewHolder(itemBinding)
    }

    private fun onCreateRowViewHolder(parent: ViewGroup): MeasurementsRowViewHolder {
        val itemBinding = ItemMeasurementBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false)
        return MeasurementsRowViewHolder(itemBinding)
    }
}
