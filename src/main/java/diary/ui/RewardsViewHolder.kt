package diary.ui

import androidx.compose.ui.platform.ComposeView

/** The rewards block: a ComposeView that the rewards area fills. */
class RewardsViewHolder(val composeView: ComposeView) : DiaryViewHolder(composeView)
