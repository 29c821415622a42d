package app.training.adapter

import androidx.recyclerview.widget.RecyclerView
import databinding.RootBinding

/**
 * Holds a RootBinding and uses its root as the item view.
 */
class BindingViewHolder(val binding: RootBinding) : RecyclerView.ViewHolder(binding.root)
