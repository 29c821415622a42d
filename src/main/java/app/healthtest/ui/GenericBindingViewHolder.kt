package app.healthtest.ui

import androidx.recyclerview.widget.RecyclerView
import viewbindings.ItemMeasurementBinding

/**
 * Holder exposing an ItemMeasurementBinding so adapters reach its views directly.
 */
class GenericBindingViewHolder(val binding:ItemMeasurementBinding): RecyclerView.ViewHolder(binding.root)
