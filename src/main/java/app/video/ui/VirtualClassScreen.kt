/*
 * Composes the virtual class screen: a toolbar with a back action, a lazy list of the video's
 * details, and a bottom validate button whose look and action follow the view model state. The
 * collected state is a pair. Its second part supplies the validated and error flags, and its first
 * flag decides whether the validate button is enabled. A retry dialog appears while there is a
 * validation error, and each resume passes the first flag and the video's own isValidated value
 * back to the view model for syncing.
 */
package app.video.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle

import com.proyecto.sportium.R
import com.zalnerix.common.entities.api.Video
import com.zalnerix.common.entities.uimodel.commons.LevelResultScreen
import com.zalnerix.commonfunctions.composable.OnLifecycleEvent

import components.ButtonStyle
import components.ToolbarConfig
import components.TopToolbar
import components.ValidateButton

import dialogs.ResultDialog
import dialogs.ResultDialogData

import org.koin.androidx.compose.koinViewModel

import viewmodel.VirtualClassViewModel

@Composable
fun VirtualClassScreen(
    onClickBack: () -> Unit,
    virtualClass: Video,
    viewModel: VirtualClassViewModel = koinViewModel(),
) {
    val state = viewModel.state.collectAsState()
    // Splitting on '|' gives the parts the subtitle item reads, and a null title gives an empty
    // list, which leaves the subtitle blank.
    val title = virtualClass.title?.split("|") ?: listOf()
    val context = LocalContext.current
    // The theme tint colors the disabled buttons and the description tabs, while the enabled
    // button uses a fixed green with white text.
    val tintColor = viewModel.settingsRepository.theme.generalColor()
    val textColor = viewModel.settingsRepository.theme.generalTextColor()

    Scaffold(
        topBar = {
            TopToolbar(
                ToolbarConfig(
                    showBackIcon = true,
                    backIconAction = onClickBack,
                    backIconTint = colorResource(id = R.color.white),
                ),
                0
            )
        },
        bottomBar = {
            if (state.value.second.isValidated) {
                // Already validated: a disabled button with the validated label whose click does
                // nothing.
                ValidateButton(
                    text = stringResource(R.string.txt_btn_virtual_classes_validated),
                    style = ButtonStyle.DISABLED,
                    modifier = Modifier.padding(16.dp),
                    onClick = NoOpAction,
                    backgroundColor = tintColor,
                    textColor = textColor,
                    isLoading = false
                )
            } else if (!state.value.second.isValidated && state.value.first) {
                // Not validated and the first flag set: an enabled green button that reserves this
                // video.
                ValidateButton(
                    text = stringResource(id = R.string.btn_txt_validate_label),
                    style = ButtonStyle.ENABLED,
                    modifier = Modifier.padding(16.dp),
                    onClick = ValidateVideoAction(viewModel, virtualClass),
                    backgroundColor = colorResource(id = R.color.status_green),
                    textColor = Color.White,
                )
            } else {
                // In every other case the validate label is shown disabled, with a click that does
                // nothing.
                ValidateButton(
                    text = stringResource(id = R.string.btn_txt_validate_label),
                    style = ButtonStyle.DISABLED,
                    modifier = Modifier.padding(16.dp),
                    onClick = EmptyClickAction,
                    backgroundColor = tintColor,
                    textColor = textColor,
                    isLoading = false
                )
            }
        }
    ) {
        // padding(it) applies the Scaffold's inner padding so the list stays clear of the toolbar
        // and the bottom button.
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .padding(it),
            content = VirtualClassLazyContent(context, virtualClass, viewModel, title, tintColor)
        )
    }
    // Shown while validationError is true, and its retry button calls validateCurrentVideo rather
    // than the reserveCurrentVideo used by the bottom button.
    if (state.value.second.validationError) {
        ResultDialog(
            true,
            ResultDialogData(
                title = stringResource(id = R.string.txt_ops),
                subtitle = stringResource(id = R.string.txt_something_didnt_go_well),
                description = stringResource(id = R.string.txt_read_qr_error),
                message = stringResource(id = R.string.txt_cant_reservation_message),
                buttonText = stringResource(id = R.string.btn_txt_try_again),
                onButtonClick = {
                    viewModel.validateCurrentVideo()
                },
            ),
            LevelResultScreen.ERROR
        )
    }
    OnLifecycleEvent { event ->
        if (event == Lifecycle.Event.ON_RESUME) {
            // state.value is read when the event fires, not when the composable ran, so the flag
            // is current at resume.
            val openExternalUrl = state.value.first
            // The previous validation state comes from the Video passed in, not from the collected
            // state, so it keeps the value the screen was opened with.
            val isValidated = virtualClass.isValidated
            viewModel.syncValidationAfterUserAction(
                openExternalUrl = openExternalUrl,
                previousValidationState = isValidated,
            )
        }
    }
}
