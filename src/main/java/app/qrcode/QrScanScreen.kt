/*
 * Shows a QR scan prompt, opens the barcode scanner, and passes any non-blank result to the view
 * model. The screen collects the view model's UI state and picks one of three views. It shows a
 * spinner while loading, runs a navigation step when the navigation flag is set, and otherwise
 * shows the scan prompt. After a read, the view model's state decides whether to navigate, and the
 * screen passes a copy of pendingQrData to the navigation callback. Colors come from the theme in
 * the view model's settings.
 */
package app.qrcode

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.journeyapps.barcodescanner.ScanContract
import com.journeyapps.barcodescanner.ScanOptions
import com.proyecto.sportium.R
import loading.LoadingAnimation
import org.koin.androidx.compose.koinViewModel
import qr.QRData
import qr.QrReadViewModel

@Composable
fun QrScanScreen(
    viewModel: QrReadViewModel = koinViewModel(),
    navToQrActionStrategyScreen: (QRData) -> Unit
) {
    // Recomposes on each emission of uiState, which is what moves the screen between the three
    // branches below.
    val uiState by viewModel.uiState.collectAsState()
    val theme = viewModel.settings.theme
    val primaryColor = theme.primaryColor()
    val onPrimaryColor = theme.onPrimaryColor()
    // Null or blank contents are dropped, so sendQrRead only receives non-empty scanned text.
    val scanLauncher = rememberLauncherForActivityResult(ScanContract()) { result ->
        val contents = result.contents
        if (!(contents.isNullOrBlank())) {
            viewModel.sendQrRead(qrCode = contents)
        }
    }
    // Fills the screen and centers its children by default; the scan button overrides this with
    // BottomEnd alignment.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight(),
        contentAlignment = Alignment.Center
    ) {
        // Branch order matters: loading wins over onNavToQrActionScreen, and the scan button is shown only
        // when neither flag is set.
        when {
            uiState.loading -> {
                LoadingAnimation(
                    modifier = Modifier.align(Alignment.Center),
                    color = primaryColor
                )
            }
            // This runs during composition, so updateOpenQrRead is called before navigating.
            // Navigation is skipped when pendingJob is null, and the callback gets the copy.
            uiState.onNavToQrActionScreen -> {
                viewModel.updateOpenQrRead()
                val qrData = viewModel.pendingQrData?.copy()
                if (qrData != null) {
                    navToQrActionStrategyScreen(qrData)
                }
            }
            else -> {
                Image(
                    painter = painterResource(R.drawable.ic_qr),
                    contentDescription = null,
                    modifier = Modifier
                        .size(200.dp)
                        .padding(bottom = 32.dp)
                )
                // Builds fresh scan options on each click: QR codes only, beep on, barcode image
                // enabled, orientation unlocked, plus a SCAN_TYPE extra of 2 that goes with the
                // launch.
                FloatingActionButton(
                    onClick = {
                        val options = ScanOptions()
                        options.setDesiredBarcodeFormats("QR_CODE")
                        options.setBeepEnabled(true)
                        options.setBarcodeImageEnabled(true)
                        options.setOrientationLocked(false)
                        options.addExtra("SCAN_TYPE", 2)
                        scanLauncher.launch(options)
                    },
                    modifier = Modifier.align(Alignment.BottomEnd)
                        .padding(32.dp),
                    backgroundColor = primaryColor
                ) {
                    Icon(
                        painter = painterResource(R.drawable.ic_scan),
                        contentDescription = null,
                        tint = onPrimaryColor
                    )
                }
            }
        }
    }
}
