/*
 * Shows a QR code with a countdown of its remaining lifetime, a button that requests a new code, a
 * full-screen loading overlay and an error toast. All rendering comes from the view model's state
 * flow, and every action writes back into the view model, which changes that state and causes
 * recomposition. Resuming the screen marks it as loading and calls updateQR. Pausing it cancels
 * and clears the view model's timer, so the countdown does not run while the screen is hidden.
 */
package app.qrcode

import android.widget.Toast
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.proyecto.sportium.R
import com.zalnerix.commonfunctions.composable.OnLifecycleEvent
import components.ActionButton
import org.koin.androidx.compose.koinViewModel
import qr.QrWithTimeOfLifeUiState
import qr.QrWithTimeOfLifeViewModel
import theme.CustomTextStyle

@Composable
fun QrCodeScreen(
    closeActivity: () -> Unit,
    viewModel: QrWithTimeOfLifeViewModel = koinViewModel(),
) {
    val primaryColor = viewModel.theme.colors.primary()
    val secondaryColor = viewModel.theme.colors.secondary()
    // Collection pauses while the lifecycle is below STARTED, so the state is read again after the
    // screen returns.
    val uiState: QrWithTimeOfLifeUiState by viewModel.state.collectAsStateWithLifecycle()
    val isLoading = uiState.loading
    // The button is enabled only once the time reaches zero or below; its click sets loading
    // before getNewQr so the overlay appears at once.
    Scaffold(
        bottomBar = {
            ActionButton(
                text = stringResource(id = R.string.btn_txt_update_qr),
                onClick = {
                    viewModel.updateState(isLoading = true)
                    viewModel.getNewQr()
                },
                enabled = uiState.time <= 0,
                backgroundColor = primaryColor,
                contentColor = secondaryColor,
            )
        },
        modifier = Modifier
            .fillMaxSize()
            .background(
                color = colorResource(
                    id = R.color.white
                )
            )
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
                .background(color = colorResource(id = R.color.white)),
            verticalArrangement = Arrangement.SpaceAround,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A negative time hides the label. At exactly 0 the label shows 00' 00'' while the
            // image is dimmed.
            if (uiState.time >= 0) {
                val minutes = uiState.time / 60
                val seconds = uiState.time % 60
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(
                        text = stringResource(id = R.string.txt_time_left_label),
                        style = CustomTextStyle.SecondaryText
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    // Each part is zero-padded to two digits, e.g. time 125 gives minutes 2 and
                    // seconds 5, so the text is "02' 05''"; 600 or more seconds gives two or more
                    // minute digits unpadded.
                    Text(
                        text = "${if (minutes >= 10) "$minutes" else "0$minutes"}' ${if (seconds >= 10) "$seconds" else "0$seconds"}''",
                        style = CustomTextStyle.TitlePrimaryLarge
                    )
                }
            }
            // Nothing is drawn while the bitmap is null.
            uiState.qr?.let {
                // Dimmed once the code has expired
                Image(
                    bitmap = it,
                    contentDescription = null,
                    modifier = Modifier
                        .size(300.dp)
                        .weight(1f, fill = false)
                        .alpha(if (uiState.time > 0) 1f else 0.2f)
                )
            }
        }
    }

    // This Box is emitted after the Scaffold and fills the screen with white, so it covers the
    // code and the button while loading.
    if (isLoading) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(color = colorResource(id = R.color.white))
        ) {
            CircularProgressIndicator(
                modifier = Modifier.align(Alignment.Center),
                color = primaryColor
            )
        }
    }

    val context = LocalContext.current
    // The toast is raised during composition, so the following updateState() call has to clear
    // showError or it would appear again on each recomposition.
    if (uiState.showError) {
        Toast.makeText(context, R.string.txt_generic_error_message, Toast.LENGTH_LONG).show()
        viewModel.updateState()
    }

    OnLifecycleEvent(
        onEvent = { event: Lifecycle.Event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                // Loading is set before updateQR so the overlay covers the stale code while it
                // refreshes.
                viewModel.updateState(
                    isLoading = true
                )
                viewModel.updateQR()
            }
            if (event == Lifecycle.Event.ON_PAUSE) {
                // Setting the timer to null after cancelling leaves no reference to it on the view
                // model once the screen is paused.
                viewModel.timer?.cancel()
                viewModel.timer = null
            }
        }
    )
}
