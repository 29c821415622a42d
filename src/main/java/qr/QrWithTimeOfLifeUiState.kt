/*
 * QR image screen state plus a time value that defaults to zero.
 */
package qr

import androidx.compose.ui.graphics.ImageBitmap

data class QrWithTimeOfLifeUiState(
    val qr: ImageBitmap?=null,
    val loading: Boolean = false,
    val showError: Boolean = false,
    val time:Long = 0
)
