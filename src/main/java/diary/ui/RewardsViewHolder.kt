/*
 * A diary row holder whose ComposeView shows RewardsNavHost.
 */
package diary.ui

import androidx.compose.ui.platform.ComposeView
import controller.DiaryItem
import ok.RewardsNavHost

/** The rewards block: a ComposeView that the rewards area fills. */
class RewardsViewHolder(val composeView: ComposeView) : DiaryViewHolder(composeView) {

    override fun bindItem(item: DiaryItem) {
        // The content is set again on every bind, whatever the item.
        composeView.setContent { RewardsNavHost() }
    }
}
