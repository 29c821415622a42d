/*
 * Sets the read screen state back to the QrReadUiState defaults.
 */
package qr

import qr.QrReadViewModel.QrReadUiState

class ResetStateUiAction(
    private val viewModel: QrReadViewModel
) {
    operator fun invoke() {
        viewModel.mutableState.value = QrReadUiState()
    }
}
