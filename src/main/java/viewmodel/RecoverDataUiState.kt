package viewmodel

/**
 * The recover-access screen: the e-mail typed and whether it is valid, the loading overlay, the
 * "check your e-mail" dialog, and an error to show once (true with the server's message, if any).
 */
data class RecoverDataUiState(
    val userEmail: String = "",
    val isEmailValid: Boolean = false,
    val isLoading: Boolean = false,
    val showOpenEmail: Boolean = false,
    val error: Pair<Boolean?, String?> = Pair(false, null)
)
