/*
 * Lists Rockport test results under one header row. Position 0 is the header, bound from
 * headerData. Each later position shows rockportData.tests at position minus one, together with
 * the shared rockportData.legend. The two view types are the named constants below, and
 * onCreateViewHolder builds the matching holder for each.
 */
package app.healthtest.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalnerix.common.entities.api.healthtest.rockportTest.RockportTestData
import kf.RockportTestBinding
import vl.RockportTestItemBinding
import xl.DataHolder

/**
 * TYPE_HEADER is used for position 0 only, and TYPE_ITEM for all other positions.
 */
private const val TYPE_HEADER = 0
private const val TYPE_ITEM = 1


class RockportTestAdapter(val headerData: DataHolder,
                          val rockportData: RockportTestData)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        // Plus one for the header row, which is shown even when tests is empty.
        return rockportData.tests.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) {
            TYPE_HEADER
        } else {
            TYPE_ITEM
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is RockportTestHeaderViewHolder -> holder.setHeaderData(headerData)
            is RockportTestItemViewHolder -> {
                // Minus one skips the header, so position 1 shows tests[0].
                val item = rockportData.tests[position - 1]
                val legend = rockportData.legend
                holder.setItemData(item, legend)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_HEADER -> {
                val binding = RockportTestBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                RockportTestHeaderViewHolder(binding)
            }
            else -> {
                val binding = RockportTestItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                RockportTestItemViewHolder(binding)
            }
        }
    }

}
