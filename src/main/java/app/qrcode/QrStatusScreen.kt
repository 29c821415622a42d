package app.qrcode

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import com.zalnerix.commonfunctions.composable.OnLifecycleEvent
import loading.LoadingAnimation
import org.koin.androidx.compose.koinViewModel
import qr.QrBaseViewModel

@Composable
fun QrStatusScreen(
    viewModel: QrBaseViewModel = koinViewModel()
) {
    val uiState by viewModel.uiState.collectAsState()
    val primaryColor = viewModel.theme.primaryColor()

    Box(
        modifier = Modifier
            .fillMaxSize()
    ) {
        // While loading, the spinner replaces the image. Once loading ends, nothing is drawn if
        // bitmapQr is null.
        when{
            uiState.isLoading -> {
                LoadingAnimation(
                    modifier = Modifier.align(Alignment.Center),
                    color = primaryColor
                )
            }
            else -> {
                val qrCode = uiState.bitmapQr
                qrCode?.let { bitmap ->
                    Image(
                        bitmap = bitmap,
                        contentDescription = null,
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(16.dp)
                            .then(w.g_2(false)),
                    )
                }
            }
        }
    }
    // This is tracked on every ON_RESUME event. It fires when the screen is first shown and again
    // each time it comes back to the foreground.
    OnLifecycleEvent { event ->
        when (event) {
            Lifecycle.Event.ON_RESUME -> viewModel.trackStatusActionEvent()
            else -> {}
        }
    }
}
