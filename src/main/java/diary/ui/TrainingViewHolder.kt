/*
 * The diary training row holder. When created, it appends the plan card as Compose content. On
 * each bind it hands the binding to the item, initializes the item and wires two texts that open
 * TrainingActivity.
 */
package diary.ui

import android.view.View
import androidx.compose.ui.platform.ComposeView
import com.proyecto.sportium.R
import com.zalnerix.training.activities.TrainingActivity
import controller.DiaryItem
import databinding.TrainingBinding
import workout.home.HomeTrainingPlanCard

/** The training row: its title with the ways to the training sessions and the training calendar, then the member's training plan card. */
class TrainingViewHolder(val binding: TrainingBinding) : DiaryViewHolder(binding.root) {

    // Added once per holder, as a holder may be bound again
    init {
        binding.root.addView(ComposeView(binding.root.context).apply { setContent { HomeTrainingPlanCard() } })
    }

    override fun bindItem(item: DiaryItem) {
        item.bindView(binding)
        item.initialize()
        // Set on every bind; each call replaces the previous listener, so rebinding adds no extra
        // ones.
        binding.root.findViewById<View>(R.id.tv_training_sessions).setOnClickListener { it.context.startActivity(TrainingActivity.intent(it.context)) }
        // Opens straight at the calendar destination.
        binding.root.findViewById<View>(R.id.tv_training_calendar).setOnClickListener { it.context.startActivity(TrainingActivity.intent(it.context, R.id.training_calendar_fragment)) }
    }
}
