package qr

class ResetStateUiAction(
    private val viewModel: MainQrReadViewModel
) {
    operator fun invoke() {
        // Every default is false, so this clears both the navigation flag and the error flag.
        viewModel.mutableState.value = QrReadUiState()
    }
}
