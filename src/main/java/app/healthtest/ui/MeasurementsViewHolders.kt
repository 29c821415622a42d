/*
 * Wraps the measurements header and row bindings for RecyclerView, and gives the header's arrows
 * listeners that call the DataHolder's left or right action.
 */
package app.healthtest.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import bindings.MeasurementsBinding
import model.DataHolder
import viewbindings.ItemMeasurementBinding

/**
 * HealthTestActivity finds this holder at position 0 to select the tab of the chosen part.
 */
class MeasurementsHeaderViewHolder(val binding: MeasurementsBinding) : RecyclerView.ViewHolder(binding.root)

class MeasurementsRowViewHolder(val binding: ItemMeasurementBinding) : RecyclerView.ViewHolder(binding.root)

/** The measurements header's arrows: the header's own actions. */
class MeasurementsLeftClick(private val headerData: DataHolder<Int>, private val position: Int) : View.OnClickListener {
    override fun onClick(view: View) = headerData.onLeftClick()
}

class MeasurementsRightClick(private val headerData: DataHolder<Int>, private val position: Int) : View.OnClickListener {
    override fun onClick(view: View) = headerData.onRightClick()
}
