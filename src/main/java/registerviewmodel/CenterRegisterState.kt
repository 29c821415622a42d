package registerviewmodel

/**
 * The corporate registration screen: the e-mail typed and whether it is valid, the loading overlay,
 * the validate-access dialog and the error toast.
 */
data class CenterRegisterState(
    val email: String = "",
    val isValidEmail: Boolean = false,
    val isLoading: Boolean = false,
    val showValidateAccessDialog: Boolean = false,
    val showError: Boolean = false
)
