package diary.ui

import controller.DiaryItem
import databinding.TrainingBinding

class TrainingViewHolder(val binding: TrainingBinding) : DiaryViewHolder(binding.root) {

    override fun bindItem(item: DiaryItem) {
        item.bindView(binding)
        item.initialize()
    }
}
