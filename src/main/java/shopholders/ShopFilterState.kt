/*
 * A mutable holder, so every holder of the reference sees a later change of order.
 */
package shopholders

import common.ShopSortOrder

/** The shop list's filter: the sort order chosen, none by default. */
class ShopFilterState {
    @JvmField
    var sortOrder: ShopSortOrder? = null
}
