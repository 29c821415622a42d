/*
 * Holds the chosen order and a nullable listener.
 */
package shopdialogs

import androidx.fragment.app.DialogFragment
import common.ShopSortOrder

/** The shop's sort choice: an order picked is told to the listener and closes the dialog. */
class SortDialogFragment : DialogFragment() {
    @JvmField
    var listener: SortListener? = null

    @JvmField
    var selectedOrder: ShopSortOrder? = null

    /**
     * The order is recorded first, then the listener is told, then the dialog is dismissed. With
     * no listener set, the order is still stored and the dialog still closes.
     */
    fun selectOrder(order: ShopSortOrder) {
        selectedOrder = order
        listener?.onSortSelected(order)
        dismiss()
    }

    fun interface SortListener {
        fun onSortSelected(order: ShopSortOrder?)
    }
}
