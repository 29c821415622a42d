/*
 * Gives the item the weight binding first, so initialize runs with views attached.
 */
package diary.ui

import controller.DiaryItem
import databinding.WeightBinding

class WeightViewHolder(val binding: WeightBinding) : DiaryViewHolder(binding.root) {

    override fun bindItem(item: DiaryItem) {
        item.bindView(binding)
        item.initialize()
    }
}
