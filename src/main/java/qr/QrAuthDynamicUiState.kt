package qr

import c1.e0_2

/**
 * The defaults describe the idle state: no code, not loading, no error.
 */
data class QrAuthDynamicUiState (
    val qr: e0_2?= null,
    val loading: Boolean = false,
    val showError: Boolean = false
)
