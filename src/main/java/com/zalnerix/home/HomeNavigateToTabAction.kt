/*
 * Turns a tab into a callback that opens the tab's screen.
 */
package com.zalnerix.home

import om.TabItem

class HomeNavigateToTabAction(private val activity: HomeActivity, private val tab: TabItem) : () -> Unit {
    override fun invoke() = activity.navigateToTabAction(tab.screen)
}
