/*
 * Lists Cooper test results under one header row. Position 0 is always the header, bound from
 * headerData and the inMiles flag. Every later position maps to cooperData.tests at position minus
 * one. Item holders are built with inMiles and unit so they can convert and label distances, and
 * all items share the single cooperData.legend.
 */
package app.healthtest.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalnerix.common.entities.api.healthtest.cooperTest.CooperTestData
import lk.ContentCooperTestBinding
import vl.RockportTestItemBinding
import xl.DataHolder

class CooperTestAdapter(val headerData: DataHolder,
                        val cooperData: CooperTestData,
                        val inMiles: Boolean,
                        val unit: String) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    override fun getItemCount(): Int {
        // One extra slot for the header, so an empty tests list still shows it.
        return cooperData.tests.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) {
            0
        } else {
            1
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is CooperTestHeaderViewHolder -> holder.setData(headerData, inMiles)
            is CooperTestItemViewHolder -> {
                // Shift by one because the header holds position 0, so position 3 reads tests[2].
                val item = cooperData.tests[position - 1]
                val legend = cooperData.legend
                holder.setData(item, legend)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            0 -> {
                val binding = ContentCooperTestBinding.inflate(inflater, parent, false)
                CooperTestHeaderViewHolder(binding)
            }
            else -> {
                val binding = RockportTestItemBinding.inflate(inflater, parent, false)
                CooperTestItemViewHolder(inMiles,unit,binding)
            }
        }
    }
}
