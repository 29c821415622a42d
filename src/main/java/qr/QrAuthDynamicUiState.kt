/*
 * Screen state for a QR image that loads and may fail.
 */
package qr

import androidx.compose.ui.graphics.ImageBitmap

data class QrAuthDynamicUiState (
    val qr: ImageBitmap?= null,
    val loading: Boolean = false,
    val showError: Boolean = false
)
