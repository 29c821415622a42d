package qr

import c1.e0_2

/**
 * The defaults describe the idle state: no code, not loading, no error, time 0.
 */
data class QrWithTimeOfLifeUiState(
    val qr: e0_2?=null,
    val loading: Boolean = false,
    val showError: Boolean = false,
    val time:Long = 0
)
