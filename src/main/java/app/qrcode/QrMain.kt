/*
 * Puts the dynamic QR status in the first tab of QrTabs and passes scanned codes on to
 * onQrSelected.
 */
package app.qrcode

import androidx.compose.runtime.Composable
import qr.QRData

/**
 * The main QR: the dynamic QR's status and the scanner.
 */
@Composable
fun QrMain(timeOfLife: Long, onQrSelected: (QRData) -> Unit, onClose: () -> Unit) {
    QrTabs(qrContent = { QrStatusScreen() }, onQrSelected = onQrSelected)
}
