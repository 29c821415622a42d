package app.healthtest.ui

import androidx.recyclerview.widget.RecyclerView
import viewbindings.ButtonBinding

/**
 * Holder exposing a ButtonBinding so adapters reach its views directly.
 */
class GenericBindingViewHolder(val binding:ButtonBinding): RecyclerView.ViewHolder(binding.root)
