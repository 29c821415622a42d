package shopholders

import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import shopbinding.ShopSortBinding
import shopdialogs.SortDialogFragment

/** The shop list's sort row: opens the sort dialog, or clears the order chosen (ClickDispatcher case 15). */
class ShopSortViewHolder(
    @JvmField val binding: ShopSortBinding,
    @JvmField val filterState: ShopFilterState,
    @JvmField val sortListener: SortDialogFragment.SortListener,
    @JvmField val fragmentManager: FragmentManager
) : RecyclerView.ViewHolder(binding.root)
