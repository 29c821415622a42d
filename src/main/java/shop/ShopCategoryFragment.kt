/*
 * Keeps the category filter's check boxes in two maps, one keyed by category id and one by
 * subcategory id, plus a listener with add and remove callbacks. refreshFilter brings the
 * check-all box in line with those boxes. binding must be assigned before refreshFilter runs,
 * because it is lateinit.
 */
package shop

import android.widget.CheckBox
import androidx.fragment.app.Fragment
import com.zalnerix.common.entities.api.shop.categories.ShopCategoryItemDto
import shopbinding.ShopCategoryFilterBinding

/** The shop's category filter: a check-all box over the categories' and subcategories' boxes (ActionClickListener case 8). */
class ShopCategoryFragment : Fragment() {
    lateinit var binding: ShopCategoryFilterBinding

    /**
     * The map keeps insertion order and allows a null id. A repeated id replaces the earlier box.
     */
    @JvmField
    val categoryChecks = LinkedHashMap<Int?, CheckBox>()

    @JvmField
    val subcategoryChecks = LinkedHashMap<Int?, CheckBox>()

    lateinit var filterListener: FilterListener

    interface FilterListener {
        fun onFilterAdded(filter: Pair<ShopCategoryItemDto, String>)
        fun onFilterRemoved(filter: ShopCategoryItemDto)
    }

    /** The check-all box stays ticked only while every category and subcategory box is. */
    fun refreshFilter(filter: ShopCategoryItemDto, subcategory: ShopCategoryItemDto?, level: Int) {
        // When both maps are empty, all() returns true, so the check-all box ends up ticked.
        binding.checkAll.isChecked = (categoryChecks.values + subcategoryChecks.values).all { it.isChecked }
    }

    companion object {
        const val initMarker = 0
    }
}
