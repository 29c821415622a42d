package sessions

import androidx.recyclerview.widget.RecyclerView
import views.NotDataBinding

/** One session row of a routine. */
class RoutineSessionViewHolder(val binding: NotDataBinding) : RecyclerView.ViewHolder(binding.root)
