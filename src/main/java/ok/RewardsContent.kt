/*
 * Wires RewardsScreen to the rewards view model's theme colours and to activity launches from the
 * given context.
 */
package ok

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.Composable
import redeem.RedeemActivity
import rewards.RewardsViewModel
import wallet.RewardsScreen

/** The rewards block: its buttons open the redeem flow and the tutorial. */
@Composable
fun RewardsContent(context: Context, viewModel: RewardsViewModel) {
    // Requesting rewards and accessing rewards both open RedeemActivity in the same way; the
    // tutorial opens with false as its second argument.
    RewardsScreen(
        rewardsViewModel = viewModel,
        primaryColor = viewModel.theme.colors.primary(),
        secondaryColor = viewModel.theme.colors.secondary(),
        onClickShowTutorial = { openRewardsTutorial(context, false) },
        onClickRequestRewards = { context.startActivity(Intent(context, RedeemActivity::class.java)) },
        onClickAccessToRewards = { context.startActivity(Intent(context, RedeemActivity::class.java)) }
    )
}
