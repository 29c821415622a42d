/*
 * The two sort orders in declaration order: PRICE_ASCENDING has ordinal 0 and ALPHABETICAL_INVERSE
 * has ordinal 1.
 */
package common

/** The orders the shop's list can be sorted in. */
enum class ShopSortOrder {
    PRICE_ASCENDING, ALPHABETICAL_INVERSE
}
