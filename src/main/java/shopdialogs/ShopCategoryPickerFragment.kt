/*
 * Keeps the ticked categories with their labels in insertion order, a separate list of names, and
 * a nullable listener. The listener's callback takes the ticks keyed by Int? together with those
 * names.
 */
package shopdialogs

import androidx.fragment.app.DialogFragment
import com.zalnerix.common.entities.api.shop.categories.ShopCategoryItemDto

/** The shop's category picker: the categories ticked, with their labels, go to the listener on confirm (ClickDispatcher case 16). */
class ShopCategoryPickerFragment : DialogFragment() {
    @JvmField
    val selectedCategories = LinkedHashMap<ShopCategoryItemDto, String>()

    @JvmField
    val selectedNames = ArrayList<String>()

    @JvmField
    var listener: CategoriesListener? = null

    fun interface CategoriesListener {
        fun onCategoriesSelected(categories: Map<Int?, String>, names: ArrayList<String>)
    }
}
