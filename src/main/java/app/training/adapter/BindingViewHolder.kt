package app.training.adapter

import androidx.recyclerview.widget.RecyclerView
import layouts.ItemBinding

/**
 * Holds an ItemBinding and uses its root as the item view.
 */
class BindingViewHolder(val binding: ItemBinding) : RecyclerView.ViewHolder(binding.root)
