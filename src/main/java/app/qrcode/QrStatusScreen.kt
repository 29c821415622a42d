/*
 * Shows a QR bitmap from the view model's state, with a themed spinner while loading. On each
 * ON_RESUME event passed to the OnLifecycleEvent callback, it calls requestQr, so the code is
 * fetched again whenever the screen resumes. The screen only reads state, while the view model
 * owns the loading flag and the bitmap.
 */
package app.qrcode

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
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
import qr.QrDynamicViewModel

@Composable
fun QrStatusScreen(
    viewModel: QrDynamicViewModel = koinViewModel()
) {
    val uiState by viewModel.state.collectAsState()
    val primaryColor = viewModel.repository.theme.primaryColor()

    Box(
        modifier = Modifier
            .fillMaxSize()
    ) {
        // While loading, the spinner replaces the image. Once loading ends, nothing is drawn if
        // qr is null.
        when{
            uiState.loading -> {
                LoadingAnimation(
                    modifier = Modifier.align(Alignment.Center),
                    color = primaryColor
                )
            }
            else -> {
                val qrCode = uiState.qr
                // The image is centered inside the full box less 16 dp of padding; wrapContentSize
                // with unbounded false lets it take its own size but never exceed that area.
                qrCode?.let { bitmap ->
                    Image(
                        bitmap = bitmap,
                        contentDescription = null,
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(16.dp)
                            .then(Modifier.wrapContentSize(unbounded = false)),
                    )
                }
            }
        }
    }
    OnLifecycleEvent { event ->
        when (event) {
            Lifecycle.Event.ON_RESUME -> viewModel.requestQr()
            else -> {}
        }
    }
}
