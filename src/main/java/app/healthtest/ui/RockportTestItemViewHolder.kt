/*
 * Binds one Rockport result and builds its categories table in code from the legend. A tap on the
 * row shows or hides the table.
 */
package app.healthtest.ui

import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.proyecto.sportium.R
import com.zalnerix.common.entities.api.healthtest.SingleLegend
import com.zalnerix.common.entities.api.healthtest.rockportTest.RockportTestItem
import dates.DateFormatter
import kf.CategoryRowBinding
import kf.CategoryTableBinding
import numbers.roundTo
import numbers.toDisplayString
import vl.RockportTestItemBinding

/** One Rockport test row: its day and VO2 max, and the categories table that a tap opens or closes. */
class RockportTestItemViewHolder(val binding: RockportTestItemBinding) : RecyclerView.ViewHolder(binding.root) {
    fun setItemData(item: RockportTestItem, legend: SingleLegend) = with(binding) {
        val context = itemView.context
        tvRockportTestDate.text = DateFormatter.formatDate(context, item.date)
        // The VO2 max goes through roundTo(2) and toDisplayString before it fills the placeholder
        // in the string resource.
        tvRockportTestValue.text = context.getString(R.string.txt_rockport_vo2max, item.vo2Max.roundTo(2).toDisplayString())
        val inflater = LayoutInflater.from(context)
        // The table is rebuilt on each bind, so a recycled holder never keeps rows from an earlier
        // legend.
        layoutContentTable.removeAllViews()
        layoutContentTable.addView(CategoryTableBinding.inflate(inflater).also {
            it.categoriesTitle.text = context.getString(R.string.txt_categories)
            // The legend needs at least one identifier, since the first one is read without a
            // check.
            it.categoriesText.text = legend.identifiers[0]
        }.root)
        // Each category entry is destructured into its range and its label, and each gets its own
        // row.
        legend.categories.forEach { (range, category) ->
            layoutContentTable.addView(CategoryRowBinding.inflate(inflater).also {
                it.categoryRange.text = range
                it.categoryText.text = category
            }.root)
        }
        itemView.setOnClickListener {
            val expanded = layoutContentTable.visibility == View.VISIBLE
            layoutContentTable.visibility = if (expanded) View.GONE else View.VISIBLE
            // The arrow is turned to 180 degrees while the table is open.
            ivTableTestInfoArrow.rotation = if (expanded) 0f else 180f
        }
    }
}
