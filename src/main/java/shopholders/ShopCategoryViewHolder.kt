package shopholders

import androidx.recyclerview.widget.RecyclerView
import shopbinding.ShopCategoryBinding

/** A shop category of the filter; its header opens and closes its subcategories (ClickDispatcher case 14). */
class ShopCategoryViewHolder(@JvmField val binding: ShopCategoryBinding) : RecyclerView.ViewHolder(binding.root)
