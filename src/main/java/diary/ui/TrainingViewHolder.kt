package diary.ui

import androidx.compose.ui.platform.ComposeView
import controller.DiaryItem
import databinding.TrainingBinding
import workout.home.HomeTrainingPlanCard

/** The training row: its title, then the member's training plan card. */
class TrainingViewHolder(val binding: TrainingBinding) : DiaryViewHolder(binding.root) {

    override fun bindItem(item: DiaryItem) {
        item.bindView(binding)
        item.initialize()
        binding.root.addView(ComposeView(binding.root.context).apply { setContent { HomeTrainingPlanCard() } })
    }
}
