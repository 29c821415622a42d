/*
 * Shows the detail page for a redeemable reward and drives its redemption.
 * RewardRedeemProductScreen owns two remembered flags and the view model, and passes plain values
 * and callbacks down to the stateless RewardRedeemContent. That composable lays out the image,
 * points, stock, title and description inside a Scaffold whose bottom bar holds the redeem button.
 * Tapping the button calls the view model's redeemProduct with a BooleanFlagSetter wrapping both
 * flags, so a true result raises the success flag and a false one raises the error flag. Each flag
 * feeds one result dialog, the dialog buttons lower the flag again, and the success path also
 * leaves the screen.
 */
package app.referral

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import buttons.RewardRedeemButton
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.proyecto.sportium.R
import com.zalnerix.common.entities.uimodel.commons.LevelResultScreen
import com.zalnerix.common.entities.uimodel.rewards.redeem.RewardRedeemProduct
import components.GeneralDivider
import components.PrincipalTopAppBar
import components.TopBarData
import dialogs.LevelResultDialog
import dialogs.ResultDialogData
import org.koin.androidx.compose.koinViewModel
import rewards.RewardsViewModel
import theme.bodyTextStyle
import theme.labelTextStyle
import theme.pointsTextStyle
import theme.titleTextStyle
import theme.unitsTextStyle

/**
 * Entry point that keeps the redemption state; when no product is supplied it renders nothing and
 * navigates back instead.
 */
@Composable
fun RewardRedeemProductScreen(
    productId: Int = 0,
    leaderboardProduct: RewardRedeemProduct? = null,
    viewModel: RewardsViewModel = koinViewModel(),
    onBackClick: () -> Unit
) {

    // Both flags start false and, in this code, are raised only through BooleanFlagSetter and
    // lowered only by the dialog dismiss callbacks below; because they use remember rather than
    // rememberSaveable, they reset if the composition is recreated.
    val isSuccessRedeem: MutableState<Boolean> = remember { mutableStateOf(false) }
    val isErrorRedeem: MutableState<Boolean> = remember { mutableStateOf(false) }
    val primaryColor = viewModel.theme.colors.primary()
    val secondaryColor = viewModel.theme.colors.secondary()

    // productId is forwarded as the points value that RewardRedeemContent compares with
    // product.points; the success dismissal clears its flag before calling onBackClick, while the
    // error dismissal only clears its flag.
    leaderboardProduct?.let { product ->
        RewardRedeemContent(
            isSuccess = isSuccessRedeem.value,
            isError = isErrorRedeem.value,
            points = productId,
            product = product,
            primaryColor = primaryColor,
            secondaryColor = secondaryColor,
            onBackClick = onBackClick,
            onDialogSuccessDismissRequest = {
                isSuccessRedeem.value = false
                onBackClick()
            },
            onDialogErrorDismissRequest = {
                isErrorRedeem.value = false
            },
            onRedeemClick = {
                viewModel.redeemProduct(
                    idRedeem = product.idRedeem,
                    function = BooleanFlagSetter(
                        isSuccessRedeem,
                        isErrorRedeem
                    )
                )
            }
        )
    } ?: run {
        // LaunchedEffect keyed on Unit makes navigation fire once when this branch enters
        // composition; calling onBackClick directly in the body would repeat it on every
        // recomposition.
        LaunchedEffect(Unit) { onBackClick() }
    }
}

/**
 * Holds no state of its own, so dialog visibility and button enablement follow whatever flags and
 * points the caller passes in.
 */
@Composable
fun RewardRedeemContent(
    isSuccess: Boolean,
    isError: Boolean,
    points: Int,
    product: RewardRedeemProduct,
    primaryColor: Color,
    secondaryColor: Color,
    onBackClick: () -> Unit,
    onDialogSuccessDismissRequest: () -> Unit,
    onDialogErrorDismissRequest: () -> Unit,
    onRedeemClick: () -> Unit
) {
    // The bottom bar derives the button text and enablement from stock and points; the when
    // branches are checked in order, so being out of stock takes priority over having enough
    // points.
    Scaffold(
        bottomBar = {
            val pair: Pair<Boolean, String> = when {
                //unit cero:
                product.units <= 0 -> {
                    // Sold out, including negative units: the button is disabled but keeps the
                    // request label, e.g. units 0 with points 1000 against a 100-point product
                    // stays disabled.
                    Pair(
                        false,
                        stringResource(id = R.string.txt_request_rewards)
                    )
                }
                //si tiene suficientes puntos: (si puede)
                points >= product.points -> {
                    // Enabled only when the product is in stock and points cover the cost, e.g.
                    // units 3, points 500, product.points 300 gives an active button.
                    Pair(
                        true,
                        stringResource(id = R.string.txt_request_rewards)
                    )
                }
                //si tiene menos puntos: (no puede)
                else -> {
                    // In stock but short of points, e.g. units 3, points 50, product.points 300:
                    // the button is disabled and shows the not-enough-points text.
                    Pair(
                        false,
                        stringResource(id = R.string.txt_dont_have_enought_points)
                    )
                }
            }

            RewardRedeemButton(
                text = pair.second,
                enabled = pair.first,
                primaryColor = primaryColor,
                secondaryColor = secondaryColor,
                redeemClick = onRedeemClick
            )
        }
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .padding(paddingValues = paddingValues)
                .verticalScroll(rememberScrollState())
        ) {
            PrincipalTopAppBar(
                TopBarData(
                    stringResource(id = R.string.txt_rewards_label),
                    true,
                    onBackClick,
                    contentColor = colorResource(id = R.color.white)
                )
            )

            GeneralDivider()

            // Coil loads product.photo asynchronously into a full-width 192 dp box and crops it to
            // fill; a null content description marks the image as decorative to accessibility
            // services.
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(product.photo)
                    .build(),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(192.dp),
                contentScale = ContentScale.Crop
            )

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        top = dimensionResource(id = R.dimen.margin_general_low),
                        start = dimensionResource(id = R.dimen.margin_general_medium),
                        end = dimensionResource(id = R.dimen.margin_general_medium)
                    ),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Shows the product's cost, not the points value passed in.
                Text(
                    text = stringResource(id = R.string.txt_points_count, product.points),
                    style = pointsTextStyle()
                )
                // Uses units > 0, the same threshold as the bottom bar, so any product shown as
                // sold out also has its button disabled.
                Text(
                    text = if (product.units > 0) {
                        stringResource(id = R.string.txt_units_available, product.units)
                    } else {
                        stringResource(id = R.string.txt_sold_out_units)
                    },
                    style = unitsTextStyle()
                )
            }

            Text(
                text = product.title,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        top = dimensionResource(id = R.dimen.margin_general_low),
                        start = dimensionResource(id = R.dimen.margin_general_medium),
                        end = dimensionResource(id = R.dimen.margin_general_medium)
                    ),
                style = titleTextStyle()
            )

            Text(
                text = stringResource(id = R.string.txt_description),
                modifier = Modifier.padding(
                    start = dimensionResource(id = R.dimen.margin_general_medium),
                    top = 45.dp,
                    end = dimensionResource(id = R.dimen.margin_general_medium)
                ),
                style = labelTextStyle()
            )

            GeneralDivider(
                modifier = Modifier.padding(
                    start = dimensionResource(id = R.dimen.margin_general_medium),
                    top = 8.dp,
                    end = dimensionResource(id = R.dimen.margin_general_medium)
                ),
                thickness = 1.dp
            )

            Text(
                text = product.description,
                modifier = Modifier.padding(
                    start = dimensionResource(id = R.dimen.margin_general_medium),
                    end = dimensionResource(id = R.dimen.margin_general_medium)
                ),
                style = bodyTextStyle()
            )

            Spacer(modifier = Modifier.height(150.dp))

            // Success dialog driven by isSuccess; its button runs onDialogSuccessDismissRequest,
            // which on the screen above clears the flag and navigates back.
            LevelResultDialog(
                isSuccess,
                ResultDialogData(
                    stringResource(id = R.string.txt_congratulations),
                    stringResource(id = R.string.txt_requested_reward_label),
                    stringResource(id = R.string.txt_requested_reward_msg),
                    buttonText = stringResource(id = R.string.btn_txt_it_is_understood),
                    onButtonClick = onDialogSuccessDismissRequest
                ),
                LevelResultScreen.SUCCESS
            )

            // Error dialog driven by isError; its button only clears the flag, leaving the user on
            // the page so the redeem button can be tapped again.
            LevelResultDialog(
                isError,
                ResultDialogData(
                    "",
                    stringResource(id = R.string.txt_weigh_error_title),
                    stringResource(id = R.string.txt_msg_modal_error_try_again),
                    buttonText = stringResource(id = R.string.btn_txt_try_again),
                    onButtonClick = onDialogErrorDismissRequest
                ),
                LevelResultScreen.ERROR
            )
        }
    }
}
