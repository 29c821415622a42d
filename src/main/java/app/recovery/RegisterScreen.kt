/*
 * Renders the email entry step of center registration and reacts to the view model's register
 * state. The text field writes through UpdateEmailFunction, and the bottom button runs
 * ConfirmEmailAction, which also carries onClickConfirm to the view model. Flags in the collected
 * state drive a warning dialog, an error toast and a full-screen loading overlay, all drawn after
 * the Scaffold. Because every view comes from registerState, the screen holds no input state of
 * its own.
 */
package app.recovery

import android.widget.Toast

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

import com.proyecto.sportium.R
import com.zalnerix.common.entities.api.register.centers.CenterRegisterInfo

import components.GeneralDivider
import components.AppTopBar
import components.ButtonState
import components.MainButton
import components.LoadingIndicator
import components.InputTextField
import components.TopBarConfig

import app.dialogs.showConfirmationDialog
import app.dialogs.DialogType

import org.koin.androidx.compose.koinViewModel

import registerviewmodel.CenterRegisterViewModel

@Composable
fun RegisterScreen(
    onBackPressed: () -> Unit,
    onClickConfirm: (String, CenterRegisterInfo) -> Unit,
    viewModel: CenterRegisterViewModel = koinViewModel()
) {
    // Collected as Compose state, so each new register state recomposes the whole screen,
    // including the dialog, toast and overlay below.
    val registerState = viewModel.registerState.collectAsState()
    // In the bottom bar the confirm button is enabled only when the state's email is not blank and
    // isValidEmail is true; for example, an email of only spaces stays disabled even if it were
    // marked valid.
    Scaffold(
        topBar = {
            Column {
                // The back arrow calls onBackPressed directly, and the divider below separates the
                // bar from the content.
                AppTopBar(
                    TopBarConfig(
                        title = stringResource(R.string.txt_acciona_record),
                        showBack = true,
                        onBack = onBackPressed,
                        backgroundColor = colorResource(R.color.white)
                    )
                )
                GeneralDivider()
            }
        },
        bottomBar = {
            MainButton(
                text = stringResource(R.string.btn_txt_confirm),
                state = if (!registerState.value.email.isBlank() && registerState.value.isValidEmail)
                    ButtonState.ENABLED else ButtonState.DISABLED,
                modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 32.dp),
                onClick = ConfirmEmailAction(
                    viewModel,
                    onClickConfirm
                ),
                color = colorResource(R.color.corporate_color),
                textColor = colorResource(R.color.white)
            )
        }
    ) { paddingValues ->
        Column(modifier = Modifier
            .padding(paddingValues)
            .fillMaxSize()
            .background(color = colorResource(R.color.white))) {
            Text(
                modifier = Modifier.padding(
                    start = 16.dp,
                    end = 16.dp,
                    top = 24.dp
                ),
                text = stringResource(R.string.txt_acciona_required_email),
                style = MaterialTheme.typography.bodySmall
            )
            // The field shows the email from the collected state rather than local text, so typed
            // input appears only once the view model's state carries it; each change goes through
            // UpdateEmailFunction.
            InputTextField(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = 16.dp,
                        end = 16.dp,
                        top = 25.dp
                    ),
                value = registerState.value.email,
                onValueChange = UpdateEmailFunction(viewModel),
                keyboardOptions = KeyboardOptions.Default.copy(keyboardType = KeyboardType.Email)
            )
        }
    }
    // The warning dialog is visible while showValidateAccessDialog is set, and both closing it and
    // pressing its button call verify.
    showConfirmationDialog(
        showDialog = registerState.value.showValidateAccessDialog,
        onClickClose = { viewModel.verify() },
        headerText = stringResource(R.string.txt_warning),
        type = DialogType.WARNING,
        text1 = stringResource(R.string.txt_acciona_more_validate_access),
        text2 = stringResource(R.string.txt_acciona_more_validate_access_msg),
        buttonText = stringResource(R.string.btn_txt_accept),
        onClickButton = { viewModel.verify() }
    )
    // The toast is raised during composition, so it appears on each recomposition made while
    // showError is true.
    if (registerState.value.showError) {
        Toast.makeText(LocalContext.current, R.string.txt_generic_error_message, Toast.LENGTH_LONG).show()
    }
    // Drawn after the Scaffold, this white box covers the whole screen while isLoading is set,
    // which ConfirmEmailAction turns on before its request starts.
    if (registerState.value.isLoading) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(color = colorResource(R.color.white))
        ) {
            LoadingIndicator(
                modifier = Modifier.align(Alignment.Center),
                color = colorResource(R.color.corporate_color)
            )
        }
    }
}
