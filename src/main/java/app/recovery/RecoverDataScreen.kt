/*
 * Compose screen where the user enters an email to recover account access, driven entirely by
 * RecoverDataViewModel's uiState. Field edits go through ViewModelEmailUpdater into the view
 * model, which also decides isEmailValid and so whether the bottom button is enabled. The button
 * runs SendRecoveryEmailAction, which sets loading and launches the request. The outcome comes
 * back through uiState as showOpenEmail, isLoading or error, each rendered after the Scaffold, and
 * the dialog and error paths call updateViewState() to reset it.
 */
package app.recovery

import android.content.ActivityNotFoundException
import android.content.Intent
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.proyecto.sportium.R
import components.ButtonState
import components.MainButton
import components.LoadingIndicator
import components.InputTextField
import components.AppTopBar
import components.TopBarConfig
import app.dialogs.showConfirmationDialog
import app.dialogs.DialogType
import org.koin.androidx.compose.koinViewModel
import theme.bodyTextStyle
import theme.titleTextStyle
import viewmodel.RecoverDataViewModel

@Composable
fun RecoverDataScreen(
    onBackPressed: () -> Unit,
    viewModel: RecoverDataViewModel = koinViewModel<RecoverDataViewModel>()
) {

    // Each recomposition reads one snapshot of uiState, and the button state, field value, dialog,
    // overlay and toast all derive from it.
    val uiState by viewModel.uiState.collectAsState()

    val context = LocalContext.current

    // The bottom button is enabled only while uiState.isEmailValid, which the view model computes;
    // a click builds no request here but delegates to SendRecoveryEmailAction.
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(R.color.white)),
        topBar = {
            AppTopBar(
                TopBarConfig(
                    title = stringResource(R.string.btn_txt_recover_data_access),
                    showBack = true,
                    onBack = onBackPressed,
                    backgroundColor = colorResource(R.color.white)
                )
            )
        },
        bottomBar = {
            MainButton(
                text = stringResource(R.string.btn_txt_recover_data_access),
                state = if (uiState.isEmailValid) ButtonState.ENABLED else ButtonState.DISABLED,
                modifier = Modifier
                    .padding(start = 16.dp, end = 16.dp, bottom = 32.dp),
                onClick = SendRecoveryEmailAction(viewModel),
                color = colorResource(R.color.corporate_color),
                textColor = colorResource(R.color.white)
            )
        },
        content = { innerPadding ->
            Column(
                modifier = Modifier
                    .padding(innerPadding)
                    .fillMaxSize()
                    .background(color = colorResource(R.color.white))
            ) {

                Text(
                    text = stringResource(R.string.btn_txt_recover_data_access),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp, top = 24.dp, end = 16.dp),
                    style = titleTextStyle()
                )

                Text(
                    text = stringResource(R.string.txt_recover_data_access_label),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp, top = 16.dp, end = 16.dp),
                    style = bodyTextStyle()
                )

                // A controlled field: it shows uiState.userEmail, so typed text appears only after
                // ViewModelEmailUpdater hands it to updateEmail and the new state flows back.
                InputTextField(
                    value = uiState.userEmail,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp, top = 24.dp, end = 16.dp),
                    label = { Text(text = stringResource(R.string.txt_email)) },
                    onValueChange = ViewModelEmailUpdater(viewModel)
                )


            }
        }
    )

    // Dialog confirmación por el envío de datos de recuperación
    val messageConfirmEmailSent = buildString {
        append(stringResource(R.string.txt_recover_data_email_info_steps))
        append("\n\n")
        append(stringResource(R.string.txt_recover_watch_spam))
    }

    // Composed on every pass but visible only while showOpenEmail is true; the close path and the
    // button path both call updateViewState() and then onBackPressed, in that order.
    showConfirmationDialog(
        showDialog = uiState.showOpenEmail,
        onClickClose = {
            viewModel.updateViewState()
            onBackPressed()
        },
        headerText = stringResource(R.string.btn_txt_recover_data_access),
        type = DialogType.INFO,
        text1 = stringResource(R.string.txt_check_email),
        text2 = messageConfirmEmailSent,
        buttonText = stringResource(R.string.btn_txt_open_email),
        onClickButton = {
            val emailIntent = Intent(Intent.ACTION_MAIN).apply {
                // ACTION_MAIN with CATEGORY_APP_EMAIL opens an email app's main screen instead of
                // composing a message.
                addCategory(Intent.CATEGORY_APP_EMAIL)
                // NEW_TASK lets the launch work even when the Context is not an Activity.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            try {
                // This throws ActivityNotFoundException when no installed app handles the email
                // category, and the catch keeps that from crashing the screen.
                context.startActivity(emailIntent)
            } catch (e: ActivityNotFoundException) {
                // No mail app: the dialog still closes.
            }
            viewModel.updateViewState()
            onBackPressed()
        },
    )

    // Loading

    if (uiState.isLoading) {
        // While isLoading, a full-size opaque white box with a centered indicator covers the form
        // during the request.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(colorResource(R.color.white))
        ) {
            LoadingIndicator(modifier = Modifier.align(Alignment.Center), colorResource(R.color.corporate_color))
        }
    }

    // Shows the error once and resets the view state
    if (uiState.error.first == true) {
        // This runs inside composition; a null message in error.second falls back to the generic
        // error string.
        Toast.makeText(
            context,
            uiState.error.second ?: stringResource(R.string.txt_generic_error_message),
            Toast.LENGTH_LONG
        ).show()

        // While error.first stays true, every recomposition would reach this branch and show
        // another Toast, so the reset must follow the show.
        viewModel.updateViewState()
    }
}
