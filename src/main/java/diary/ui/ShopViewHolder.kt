/*
 * The diary shop row: it gives the item its binding, then initializes it.
 */
package diary.ui

import controller.DiaryItem
import databinding.ShopBinding

class ShopViewHolder(val binding: ShopBinding) : DiaryViewHolder(binding.root) {

    override fun bindItem(item: DiaryItem) {
        item.bindView(binding)
        item.initialize()
    }
}
