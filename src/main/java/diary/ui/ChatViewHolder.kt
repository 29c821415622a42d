/*
 * The diary chat row: it hands its binding to the item, then initializes it.
 */
package diary.ui

import controller.DiaryItem
import databinding.ChatBinding

class ChatViewHolder(val binding: ChatBinding) : DiaryViewHolder(binding.root) {

    override fun bindItem(item: DiaryItem) {
        item.bindView(binding)
        item.initialize()
    }
}
