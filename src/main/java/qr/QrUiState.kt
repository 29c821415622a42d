/*
 * Flags for a QR request's progress: loading, success, or error.
 */
package qr

data class QrUiState (
    val loading:Boolean = false,
    val successRequest:Boolean = false,
    val showError:Boolean = false
)
