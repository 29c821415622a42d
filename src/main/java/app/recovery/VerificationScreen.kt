/*
 * Shows an email verification step where the user types a six-digit code, can open an email app,
 * and confirms to continue to sign-up. All state comes from VerificationViewModel through uiState,
 * and the composable only renders it and forwards user events back to the view model. If params
 * are missing or the center's public token is blank, nothing is rendered and the screen navigates
 * back. The error dialog and the loading overlay are emitted after the main content, so they draw
 * on top of it when shown.
 */
package app.recovery

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import codeinput.CodeInput
import com.proyecto.sportium.R
import com.zalnerix.common.entities.api.register.centers.CenterRegisterInfo
import components.ButtonState
import components.LoadingIndicator
import components.MainButton
import components.GeneralDivider
import components.TopBar
import components.TopBarData
import dialogs.InformationDialog
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf
import theme.bodyTextStyle
import theme.titleTextStyle
import verification.VerificationParams
import viewmodel.VerificationUiState
import viewmodel.VerificationViewModel

/**
 * Koin builds the view model with params?.email and params?.centerInfo, so both arrive as null
 * when params is null, even though that case only navigates back.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun VerificationScreen(
    params: VerificationParams?,
    onBackPressed: () -> Unit,
    onNavigateSignUp: (String, CenterRegisterInfo, String) -> Unit,
    viewModel: VerificationViewModel = koinViewModel(parameters = { parametersOf(params?.email, params?.centerInfo) }),
) {

    // collectAsState triggers recomposition on every uiState emission. The resulting snapshot
    // decides the confirm button state, the digits shown, the error dialog's visibility and the
    // loading overlay.
    val mState: VerificationUiState by viewModel.uiState.collectAsState()
    // one focus requester per code digit
    val code = arrayListOf(
        FocusRequester(),
        FocusRequester(),
        FocusRequester(),
        FocusRequester(),
        FocusRequester(),
        FocusRequester()
    )
    // The context is read here, in composable scope, because CompositionLocals cannot be read from
    // inside the onClick lambda where openEmailApp needs it.
    val context = LocalContext.current

    // The else branch wraps onBackPressed in LaunchedEffect(Unit) so navigation runs once, as an
    // effect after composition. Calling it directly would repeat it on every recomposition.
    when {
        params != null && !params.centerInfo.publicToken.isBlank() -> {

            // The confirm button lives in bottomBar, so Scaffold reserves space for it. The
            // content column applies the paddingValues it receives so the content stays clear of
            // both bars.
            Scaffold(
                topBar = {
                    Column {
                        // The bar's back arrow reuses the same onBackPressed callback as the error
                        // dialog's dismiss action.
                        TopBar(
                            TopBarData(
                                title = stringResource(R.string.txt_acciona_record),
                                showBackButton = true,
                                onBackClick = onBackPressed,
                                backgroundColor = colorResource(R.color.white)
                            )
                        )
                        GeneralDivider()
                    }
                },
                bottomBar = {
                    MainButton(
                        text = stringResource(R.string.btn_txt_confirm),
                        state = if (mState.isConfirmEnabled) ButtonState.ENABLED else ButtonState.DISABLED,
                        modifier = Modifier.padding(
                            start = 16.dp,
                            end = 16.dp,
                            bottom = 32.dp
                        ),
                        onClick = {
                            viewModel.onConfirm(onNavigateSignUp)
                        },
                        color = colorResource(R.color.corporate_color),
                        textColor = colorResource(R.color.white)
                    )
                },
                content = { paddingValues ->

                    Column(
                        modifier = Modifier
                            .padding(paddingValues)
                            .fillMaxSize()
                            .background(colorResource(R.color.white))
                    ) {
                        // Three centred texts share the 46.dp side insets. Only the second message
                        // uses a smaller 8.dp top gap, which keeps it close to the first.
                        Text(
                            text = stringResource(R.string.txt_acciona_check_your_email_inbox),
                            modifier = Modifier.fillMaxWidth().padding(start = 46.dp, top = 24.dp, end = 46.dp),
                            textAlign = TextAlign.Center,
                            style = titleTextStyle()
                        )
                        Text(
                            text = stringResource(R.string.txt_acciona_check_your_email_inbox_msg_1),
                            modifier = Modifier.fillMaxWidth().padding(start = 46.dp, top = 24.dp, end = 46.dp),
                            textAlign = TextAlign.Center,
                            style = bodyTextStyle()
                        )
                        Text(
                            text = stringResource(R.string.txt_acciona_check_your_email_inbox_msg_2),
                            modifier = Modifier.fillMaxWidth().padding(start = 46.dp, top = 8.dp, end = 46.dp),
                            textAlign = TextAlign.Center,
                            style = bodyTextStyle()
                        )
                        Row(
                            modifier = Modifier.padding(top = 24.dp).fillMaxWidth(),
                            horizontalArrangement = Arrangement.Center
                        ) {
                            // RoundedCornerShape(5) takes a percentage of the button's size here,
                            // not dp, giving only slightly rounded corners on the 134x32 button.
                            OutlinedButton(
                                onClick = {
                                    openEmailApp(context)
                                },
                                modifier = Modifier.size(134.dp, 32.dp),
                                shape = RoundedCornerShape(5),
                                border = BorderStroke(
                                    1.dp,
                                    colorResource(R.color.text_red)
                                )
                            ) {
                                OpenEmailButtonContent()
                            }
                        }
                        // CodeInput gets the digits from state and reports edits as (index, text)
                        // to onCodeChanged. Tapping a slot calls requestFocus on code[it], so slot
                        // indices must stay within the six requesters, 0 to 5.
                        CodeInput(
                            modifier = Modifier.fillMaxWidth().padding(56.dp),
                            code = mState.code,
                            onCodeChanged = { index, text ->
                                viewModel.onCodeChanged(index, text)
                            },
                            resend = { viewModel.onResend() },
                            list = code,
                            onItemClick = { code[it].requestFocus() }
                        )
                    }
                }
            )

        }
        else-> LaunchedEffect(Unit) { onBackPressed() }
    }

    // The dialog is emitted whichever branch ran above and is shown only while mState.showError is
    // true. Both buttons call clearError so the dialog hides. Confirm then leaves the user on the
    // screen, while dismiss also navigates back.
    InformationDialog(
        title = stringResource(R.string.txt_error_verification),
        dialogText = stringResource(R.string.txt_error_verification_msg),
        confirmText = stringResource(R.string.btn_txt_confirm),
        dismissText = stringResource(R.string.btn_txt_cancel),
        onConfirmClicked = {
            viewModel.clearError()
        },
        onDismissDialogRequest = {
            viewModel.clearError()
            onBackPressed()
        },
        backgroundColor = colorResource(R.color.text_red),
        visible = mState.showError
    )

    when {
        // This when has a single case and renders nothing when isLoading is false. Because it
        // comes last, its full-size white Box covers the whole screen and hides the content
        // underneath while loading.
        mState.isLoading -> {
            Box(
                modifier = Modifier.fillMaxSize().background(colorResource(R.color.white)),
                contentAlignment = Alignment.TopStart
            ) {
                // Modifier.align(Alignment.Center) overrides the Box's TopStart alignment for this
                // child only, so the indicator appears centred.
                LoadingIndicator(Modifier.align(Alignment.Center), colorResource(R.color.corporate_color))
            }
        }
    }

}
