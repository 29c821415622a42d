/*
 * Holds the sign-up form and works out from it whether the form may be sent.
 */
package viewmodel

import android.util.Patterns
import com.zalnerix.common.entities.api.register.centers.CentersToRegisterItem

/**
 * The sign-up details: e-mail, phone, date of birth and the centre chosen among those listed; the
 * overlay, the error toast, and whether the member is signed up.
 */
data class RecoveryUiState(
    val email: String = "",
    val phone: String = "",
    val birthDate: String = "",
    val centers: List<CentersToRegisterItem> = emptyList(),
    val center: CentersToRegisterItem? = null,
    val isLoading: Boolean = false,
    val showError: Boolean = false,
    val isSignedUp: Boolean = false
) {
    /**
     * Recomputed on each read, and every field plus a chosen centre is needed. A phone of only
     * spaces fails isNotBlank, while a birth date of one space passes isNotEmpty.
     */
    val isComplete: Boolean
        get() = Patterns.EMAIL_ADDRESS.matcher(email).matches() && phone.isNotBlank() && birthDate.isNotEmpty() && center != null
}
