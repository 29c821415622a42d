/*
 * Builds the rewards screen: RewardsScreen reads UiState from RewardsViewModel and the tutorial
 * flag from the view model's configuration handler, then hands both to RewardsContent along with
 * the caller's colours and click callbacks. RewardsContent shows a loading animation while the
 * loyalty program is loading, and otherwise shows a column with the earned points, the
 * access-to-rewards button and, optionally, the tutorial link. The screen holds no navigation
 * logic, because every click is forwarded to a lambda from the caller.
 */
package wallet

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import com.proyecto.sportium.R
import com.zalnerix.commonfunctions.composable.OnLifecycleEvent
import components.ActionButton
import components.ActionButtonData
import components.ButtonState
import components.LoyaltyPointsProgressLottie
import components.MainButton
import org.koin.androidx.compose.koinViewModel
import rewards.RewardsViewModel
import rewards.RewardsViewModel.UiState
import theme.linkText
import theme.sectionTitleText

@Composable
fun RewardsScreen(
    modifier: Modifier = Modifier,
    rewardsViewModel: RewardsViewModel = koinViewModel<RewardsViewModel>(),
    primaryColor: Color,
    secondaryColor: Color,
    onClickShowTutorial: () -> Unit,
    onClickRequestRewards: () -> Unit,
    onClickAccessToRewards: () -> Unit
) {
    // Reading `.value` from the collected state means each new emission from stateFlow recomposes
    // this function and passes a fresh UiState to RewardsContent.
    val uiState = rewardsViewModel.stateFlow.collectAsState().value

    // The tutorial flag comes from the configuration handler and not from uiState, so it is read
    // again on each recomposition and is not collected as a flow.
    RewardsContent(
        modifier = modifier,
        uiState = uiState,
        isActiveTutorial = rewardsViewModel.appConfigurationHandler.value.getLoyaltyInfo().isActiveTutorial,
        primaryColor = primaryColor,
        secondaryColor = secondaryColor,
        onClickShowTutorial = onClickShowTutorial,
        onClickRequestRewards = onClickRequestRewards,
        onClickAccessToRewards = onClickAccessToRewards
    )
    // Reload the loyalty points every time the screen is resumed
    OnLifecycleEvent { event ->
        if (event == Lifecycle.Event.ON_RESUME) {
            rewardsViewModel.getLoyaltyPoints()
        }
    }
}

@Composable
fun RewardsContent(
    modifier: Modifier,
    uiState: UiState,
    isActiveTutorial: Boolean,
    primaryColor: Color,
    secondaryColor: Color,
    onClickShowTutorial: () -> Unit,
    onClickRequestRewards: () -> Unit,
    onClickAccessToRewards: () -> Unit
) {
    // While the program is loading, only the Lottie animation is drawn, and the caller's modifier
    // is not applied to it. The points card and both buttons stay hidden until
    // isLoadingLoyaltyProgram turns false.
    if (uiState.isLoadingLoyaltyProgram) {
        LoyaltyPointsProgressLottie(
            color = primaryColor
        )
    } else {
        Column(
            modifier = modifier
        ) {
            // Shows this month's earned points with the request-reward action and fills the width.
            // The caller's onClickRequestRewards runs unchanged on tap.
            ActionButton(
                data = ActionButtonData(
                    subtitle = stringResource(id = R.string.txt_points_earned),
                    buttonText = stringResource(id = R.string.txt_request_reward),
                    value = uiState.pointsEarnedThisMonth
                ),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = dimensionResource(id = R.dimen.margin_general_medium),
                        end = dimensionResource(id = R.dimen.margin_general_medium),
                        top = dimensionResource(id = R.dimen.margin_general_medium)
                    ),
                color = primaryColor,
                onClick = onClickRequestRewards
            )
            // Uses the same start, end and top margins as the card above but has no fillMaxWidth,
            // so its width comes from MainButton itself. Its text uses secondaryColor while its
            // body uses primaryColor.
            MainButton(
                text = stringResource(id = R.string.txt_access_to_rewards),
                state = ButtonState.ENABLED,
                modifier = Modifier
                    .padding(
                        start = dimensionResource(id = R.dimen.margin_general_medium),
                        end = dimensionResource(id = R.dimen.margin_general_medium),
                        top = dimensionResource(id = R.dimen.margin_general_medium)
                    ),
                onClick = onClickAccessToRewards,
                color = primaryColor,
                textColor = secondaryColor
            )
            // The heading and the tutorial link are both left out when the configuration turns the
            // tutorial off, so the column ends at the access button.
            if (isActiveTutorial) {
                Text(
                    text = stringResource(id = R.string.txt_how_to_get_more_points),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = dimensionResource(id = R.dimen.margin_general_medium),
                            end = dimensionResource(id = R.dimen.margin_general_medium),
                            top = 32.dp
                        ),
                    style = sectionTitleText
                )
                // Because clip comes before clickable, the click area and its ripple follow the
                // 10.dp rounded corners rather than a sharp rectangle.
                Text(
                    text = stringResource(id = R.string.btn_view_tutorial),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = dimensionResource(id = R.dimen.margin_general_medium),
                            top = 32.dp,
                            end = dimensionResource(id = R.dimen.margin_general_medium)
                        )
                        .clip(RoundedCornerShape(10.dp))
                        .clickable { onClickShowTutorial() },
                    color = primaryColor,
                    style = linkText.copy(textAlign = TextAlign.Center)
                )
            }
        }
    }
}
