/*
 * Builds the Compose screens that offer to set up a public profile now, later, or not show the
 * offer again. DeployPublicProfileScreen is a stateless layout that draws an image, a title, a
 * message and up to three buttons, and leaves every action to callbacks passed in.
 * PublicProfileConfigScreen wires that layout to InitConfigLaterViewModel: continue goes straight
 * to onClickConfigNow, while the not-show-more action opens a confirmation layer whose exit calls
 * configLater on the view model. The view model's configState then drives a full-screen loading
 * indicator, and a success or error result resets the view model and calls onClickConfigLater.
 */
package app.icebreaker.config

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import buttons.OutlinedButton
import org.koin.androidx.compose.koinViewModel

import buttons.FilledButton
import com.proyecto.sportium.R
import dialogs.goodToGoLayer
import loading.LoadingIndicator
import theme.bodyTextStyle
import theme.titleTextStyle
import app.photos.ScaledPhoto
import icebreaker.viewmodel.InitConfigLaterViewModel
import widgets.TextActionButton

/**
 * Groups the two screen composables and holds no state of its own.
 */
object PublicProfileScreens {

    /**
     * Colors come from the caller, so the buttons match whatever palette is passed in. Passing
     * null for either optional callback hides that button and puts an 8 dp spacer in its place, so
     * the continue button is the only one always shown.
     */
    @Composable
    fun DeployPublicProfileScreen(
        modifier: Modifier = Modifier,
        onClickContinue: () -> Unit,
        onClickConfigLater: (() -> Unit)? = null,
        onClickNotShowMore: (() -> Unit)? = null,
        backColor: Color,
        contentColor: Color,
    ) {
        // fillMaxSize together with the weighted spacer below keeps the text at the top and the
        // buttons at the bottom of the screen.
        Column(
            modifier = modifier
                .fillMaxSize()
                .background(colorResource(id = R.color.white)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Spacer(modifier = Modifier.height(24.dp))
            ScaledPhoto(
                image = painterResource(id = R.drawable.onboarding_icebreaker),
                horizontalPadding = 16f,
            )
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .padding(top = 24.dp),
                text = stringResource(id = R.string.txt_deploy_public_profile),
                style = titleTextStyle().copy(
                    fontWeight = FontWeight.Bold,
                ),
            )
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .padding(vertical = 16.dp),
                text = stringResource(id = R.string.txt_deploy_public_profile_msg),
                style = bodyTextStyle(),
            )
            // With fill set to true, the weight takes all the height left after the fixed items
            // and pushes the buttons down. The column has no scroll modifier, so on a short screen
            // this spacer gets no height rather than letting the content scroll.
            Spacer(modifier = Modifier.weight(1f, true))
            FilledButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = 16.dp,
                        end = 16.dp,
                        top = 0.dp,
                        bottom = 16.dp,
                    ),
                backColor = backColor,
                contentColor = contentColor,
                fillMaxWidth = true,
                text = stringResource(id = R.string.btn_txt_continue),
                callback = onClickContinue,
            )
            // The outlined button takes backColor as its only color, while the filled button above
            // also takes contentColor.
            onClickConfigLater?.let {
                OutlinedButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = 16.dp,
                            end = 16.dp,
                            top = 0.dp,
                            bottom = 8.dp,
                        ),
                    backColor = backColor,
                    fillMaxWidth = true,
                    text = stringResource(id = R.string.btn_txt_config_more_later),
                    callback = it,
                )
            } ?: run {
                // Keeps the vertical rhythm when the button is hidden
                Spacer(modifier = Modifier.height(8.dp))
            }
            // Unlike the buttons above, this one has 24 dp below it, which leaves more room under
            // the last action.
            onClickNotShowMore?.let {
                TextActionButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = 16.dp,
                            end = 16.dp,
                            top = 0.dp,
                            bottom = 24.dp,
                        ),
                    backColor = backColor,
                    fillMaxWidth = true,
                    text = stringResource(id = R.string.btn_txt_not_show_more),
                    callback = it,
                )
            } ?: run {
                Spacer(modifier = Modifier.height(8.dp))
            }
        }
    }

    /**
     * Both navigation callbacks come from the caller. The view model, supplied by Koin by default,
     * handles only the later path through configLater and reports its progress in configState.
     */
    @Composable
    fun PublicProfileConfigScreen(
        onClickConfigLater: () -> Unit,
        onClickConfigNow: () -> Unit,
        viewModel: InitConfigLaterViewModel = koinViewModel(),
    ) {

        // Collecting configState as state makes each new value recompose this screen. That
        // recomposition is what shows the loading box and runs the exit check below.
        val configState by viewModel.configState.collectAsState()
        val backColor = viewModel.theme.primaryColor()
        // The flag is held with remember, not rememberSaveable, so the confirmation layer is
        // closed again if the activity is recreated.
        var showGoodToGoScreen by remember { mutableStateOf(false) }
        val contentColor = viewModel.theme.onPrimaryColor()

        // Continue skips the view model and calls onClickConfigNow straight away, while
        // not-show-more only opens the confirmation layer.
        DeployPublicProfileScreen(
            onClickContinue = onClickConfigNow,
            onClickConfigLater = onClickConfigLater,
            onClickNotShowMore = { showGoodToGoScreen = true },
            backColor = backColor,
            contentColor = contentColor,
        )

        // Exiting the layer both hides it and calls configLater. The outcome of that call comes
        // back only through configState.
        goodToGoLayer(
            show = showGoodToGoScreen,
            title = stringResource(id = R.string.txt_all_right),
            message = stringResource(id = R.string.txt_config_public_profile_later_msg),
            confirmText = stringResource(id = R.string.btn_txt_confirm),
            backColor = backColor,
            onClickExit = {
                showGoodToGoScreen = false
                viewModel.configLater()
            },
        )

        with (configState) {
            // While isLoading is true, a white box fills the screen with a centered spinner tinted
            // in the primary color.
            if (isLoading) {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(colorResource(id = R.color.white)),
                ) {
                    LoadingIndicator(
                        modifier = Modifier.align(Alignment.Center),
                        color = backColor,
                    )
                }
            }
        }

        // Once the view model reports an outcome, reset it and leave the screen
        if (
            configState.isSuccess ||
            configState.isError
        ) {
            // Both outcomes leave through onClickConfigLater; a profile left for later and a failed
            // request take the same exit.
            viewModel.reset()
            onClickConfigLater()
        }
    }
}
