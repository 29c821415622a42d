/*
 * A diary row holder that adds one Compose view of induction tasks when it is created and binds
 * the row's item on each bind.
 */
package diary.ui

import androidx.compose.ui.platform.ComposeView
import com.zalnerix.inductionassistant.InductionAssistantTasks
import controller.DiaryItem
import databinding.AssistantBinding

/** The assistant's row: its title, then the induction assistant's tasks. */
class AssistantViewHolder(val binding: AssistantBinding) : DiaryViewHolder(binding.root) {

    // Added once per holder, as a holder may be bound again
    init {
        binding.root.addView(ComposeView(binding.root.context).apply { setContent { InductionAssistantTasks() } })
    }

    override fun bindItem(item: DiaryItem) {
        // The item gets its views before initialize runs.
        item.bindView(binding)
        item.initialize()
    }
}
