package viewmodel

/** The verification screen: the six digits typed, the Confirm button, the error dialog and the overlay. */
data class VerificationUiState(
    val code: List<String> = List(6) { "" },
    val isConfirmEnabled: Boolean = false,
    val showError: Boolean = false,
    val isLoading: Boolean = false
)
