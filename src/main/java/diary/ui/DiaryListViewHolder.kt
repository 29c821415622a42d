/*
 * The diary list row: each bind gives the item this binding, then initializes it.
 */
package diary.ui

import controller.DiaryItem
import databinding.DiaryBinding

class DiaryListViewHolder(val binding: DiaryBinding) : DiaryViewHolder(binding.root) {

    override fun bindItem(item: DiaryItem) {
        item.bindView(binding)
        item.initialize()
    }
}
