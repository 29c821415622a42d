/*
 * Drives the sign-up form. On creation it fetches the centres for the registration's public token,
 * the update functions edit the form state, and signUp sends the form with the verification code.
 * Every server call goes through request, which turns an HTTP or I/O failure into the error toast
 * and clears the overlay. A successful sign-up stores the access token and centre id in the
 * preferences and then sets isSignedUp.
 */
package viewmodel

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.preferences.CenterPreferences
import app.preferences.LoginPreferences
import app.register.api.RegisterApi
import com.proyecto.sportium.R
import com.zalnerix.common.entities.api.register.RegisterData
import com.zalnerix.common.entities.api.register.centers.CenterRegisterInfo
import com.zalnerix.common.entities.api.register.centers.CentersToRegisterItem
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import retrofit2.HttpException
import java.io.IOException

/**
 * The sign-up details step after the e-mail's verification: the centres of the corporate
 * registration come from the server; the sign-up sends the details with the verified code and
 * keeps the new member's session.
 */
class RecoveryViewModel(
    email: String,
    private val centerInfo: CenterRegisterInfo,
    private val code: String,
    private val application: Application,
    private val registerApi: RegisterApi,
    private val loginPreferences: LoginPreferences,
    private val centerPreferences: CenterPreferences
) : ViewModel() {

    /**
     * Starts with the e-mail verified on the previous step; updateEmail can still change it.
     */
    private val mutableUiState = MutableStateFlow(RecoveryUiState(email = email))
    val uiState: StateFlow<RecoveryUiState> = mutableUiState.asStateFlow()

    init {
        request {
            // The public token goes as the X-publictoken header; a failure leaves centers empty
            // and shows the toast.
            val centers = registerApi.fetchCenters(url(R.string.endpoint_register_centers), mapOf("X-publictoken" to centerInfo.publicToken)).await()
            mutableUiState.update { it.copy(centers = centers) }
        }
    }

    private fun url(endpoint: Int) = application.getString(R.string.url_base_api) + application.getString(endpoint)

    fun updateEmail(email: String) = mutableUiState.update { it.copy(email = email) }

    fun updatePhone(phone: String) = mutableUiState.update { it.copy(phone = phone) }

    fun updateBirthDate(birthDate: String) = mutableUiState.update { it.copy(birthDate = birthDate) }

    fun selectCenter(center: CentersToRegisterItem?) = mutableUiState.update { it.copy(center = center) }

    fun clearError() = mutableUiState.update { it.copy(showError = false) }

    fun signUp() {
        // The state is read once here, so edits made while the call runs are not sent.
        val state = uiState.value
        // Without a chosen centre nothing happens, neither the overlay nor the call; isComplete is
        // not checked here.
        val center = state.center ?: return
        mutableUiState.update { it.copy(isLoading = true) }
        request {
            val response = registerApi.signUp(
                url(R.string.endpoint_register_sign_up),
                RegisterData(state.email, state.phone, state.birthDate, center.id, centerInfo.publicToken, code)
            ).await()
            // The token and centre are saved before isSignedUp is set, so whatever reacts to the
            // flag finds them stored.
            loginPreferences.saveAccessToken(response.accessToken)
            centerPreferences.saveCenterId(response.idCenter)
            mutableUiState.update { it.copy(isLoading = false, isSignedUp = true) }
        }
    }

    /** A refused or failed call shows the error toast. */
    private fun request(call: suspend () -> Unit) = viewModelScope.launch {
        try {
            call()
        } catch (e: HttpException) {
            mutableUiState.update { it.copy(isLoading = false, showError = true) }
        } catch (e: IOException) {
            mutableUiState.update { it.copy(isLoading = false, showError = true) }
        }
    }
}
