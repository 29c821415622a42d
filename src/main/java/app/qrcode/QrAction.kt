/*
 * Shows the result of acting on a scanned QR code. The view model, created with the QRData through
 * parametersOf, drives a loading animation, a granted text or a refused text from its UI state.
 * The close button resets that state before leaving.
 */
package app.qrcode

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.proyecto.sportium.R
import components.ActionButton
import loading.LoadingAnimation
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf
import qr.QRData
import qr.QrAccessControlStrategyViewModel
import theme.CustomTextStyle

/**
 * The action of a scanned code: its access is asked for, then granted or refused.
 */
@Composable
fun QrAction(qrData: QRData, onClose: () -> Unit) {
    // Koin keeps one view model per owner and class, so a later QrAction under the same owner
    // reuses it and the QRData it was first created with; this is why resetUI runs on close.
    val viewModel: QrAccessControlStrategyViewModel = koinViewModel { parametersOf(qrData) }
    val uiState by viewModel.uiStateFlow.collectAsState()
    val theme = viewModel.settings.theme
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.SpaceAround,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The checks run in order: loading wins over success and success over error. When none is
        // set, only the button shows.
        when {
            uiState.loading -> LoadingAnimation(color = theme.primaryColor())
            uiState.successRequest -> Text(stringResource(R.string.txt_qr_access_granted), style = CustomTextStyle.TitlePrimaryLarge)
            uiState.showError -> Text(stringResource(R.string.txt_qr_access_refused), style = CustomTextStyle.TitlePrimaryLarge)
        }
        ActionButton(
            text = stringResource(R.string.btn_txt_close),
            onClick = {
                viewModel.resetUI()
                onClose()
            },
            enabled = !uiState.loading,
            backgroundColor = theme.primaryColor(),
            contentColor = theme.onPrimaryColor(),
        )
    }
}
