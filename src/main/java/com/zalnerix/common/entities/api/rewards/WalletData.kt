/*
 * Holds the wallet page's data; each active plan is a title with an optional subtitle.
 */
package com.zalnerix.common.entities.api.rewards

/** The member's wallet: the credits balance, the active plans and the texts of the plans & credits page. */
data class WalletData(val balance: String, val plans: List<Plan>, val creditsTitle: String, val creditsSubtitle: String) {
    data class Plan(val title: String, val subtitle: String?)
}
