package sessions

import androidx.recyclerview.widget.RecyclerView
import views.CardRoutineHeaderBinding

/** The routine's header row; defaultImage stands in when the routine has no background image. */
class RoutineHeaderViewHolder(val binding: CardRoutineHeaderBinding, val defaultImage: String) :
    RecyclerView.ViewHolder(binding.root)
