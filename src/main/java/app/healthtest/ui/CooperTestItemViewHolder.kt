/*
 * Binds one Cooper test result into a row that reuses the Rockport item layout. The row shows a
 * formatted date, the distance in meters or converted to miles, and a collapsible table of legend
 * categories. The table is rebuilt on each setData call as a title block followed by one row per
 * legend category. A click on the whole item toggles the table and turns the arrow.
 */
package app.healthtest.ui

import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import numbers.roundTo
import numbers.toDisplayString
import dates.DateFormatter
import com.proyecto.sportium.R
import com.zalnerix.common.entities.api.healthtest.SingleLegend
import com.zalnerix.common.entities.api.healthtest.cooperTest.CooperTestItem
import kf.CategoryRowBinding
import kf.CategoryTableBinding
import vl.RockportTestItemBinding

class CooperTestItemViewHolder(val inMiles: Boolean,
                               val unit:String,
                               val binding: RockportTestItemBinding): RecyclerView.ViewHolder(binding.root){

    fun setData(item: CooperTestItem, table:SingleLegend) {
        with(binding){
            tvRockportTestDate.text = DateFormatter.formatDate(itemView.context, item.date)
            // With inMiles set, meters become kilometres times the km-to-mile factor. For example,
            // 5000 meters gives 5 × 0.621371 = 3.106855 before roundTo(2).
            val distance = if(inMiles) item.meters.div(1000) * 0.621371 else item.meters
            tvRockportTestValue.text = itemView.context.getString(R.string.txt_distance_flexibility, distance.roundTo(2).toDisplayString(),unit)
            val inflater = LayoutInflater.from(itemView.context)
            layoutContentTable.apply {
                // A rebound row starts from an empty table
                removeAllViews()
                val categoryBinding = CategoryTableBinding.inflate(inflater).also {
                    it.categoriesTitle.text = itemView.context.getString(R.string.txt_categories)
                }
                // Only the first identifier is shown, so identifiers must be non-empty or this
                // index throws.
                categoryBinding.categoriesText.text = table.identifiers[0]
                addView(categoryBinding.root)
                // Each category maps a range text (key) to its label (value), and gets one
                // inflated row in the map's iteration order.
                table.categories.entries.toList().forEach {
                    CategoryRowBinding.inflate(inflater).also { categoryRowBind ->
                        categoryRowBind.categoryRange.text = it.key
                        categoryRowBind.categoryText.text = it.value
                    }.also { categoryRowBind ->
                        addView(categoryRowBind.root)
                    }
                }
            }.also { categoriesTable ->
                // Tapping the item expands or collapses the categories table
                itemView.setOnClickListener {
                    val expanded = categoriesTable.visibility == View.VISIBLE
                    categoriesTable.visibility = if (expanded) View.GONE else View.VISIBLE
                    // The arrow at 180 degrees marks the expanded state, and 0 marks the collapsed
                    // one.
                    ivTableTestInfoArrow.rotation = if (expanded) 0f else 180f
                }
            }
        }

    }

    companion object{
        const val typeHeader = 0
    }
}
