/*
 * Puts QrCodeScreen, which closes through onClose, in the first tab of QrTabs and forwards scanned
 * codes to onQrSelected.
 */
package app.qrcode

import androidx.compose.runtime.Composable
import qr.QRData

/**
 * The personal QR with its time to live and the scanner.
 */
@Composable
fun QrTimeOfLife(timeOfLife: Long, onQrSelected: (QRData) -> Unit, onClose: () -> Unit) {
    QrTabs(qrContent = { QrCodeScreen(closeActivity = onClose) }, onQrSelected = onQrSelected)
}
