package diary.ui

import controller.DiaryItem
import databinding.AssistantBinding

class AssistantViewHolder(val binding: AssistantBinding) : DiaryViewHolder(binding.root) {

    override fun bindItem(item: DiaryItem) {
        item.bindView(binding)
        item.initialize()
    }
}
