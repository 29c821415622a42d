/*
 * Wraps a root-layout binding so RecyclerView holds its root view.
 */
package diary.ui

import androidx.recyclerview.widget.RecyclerView
import databinding.RootBinding

class BindingViewHolder(val binding: RootBinding) : RecyclerView.ViewHolder(binding.root)
