/*
 * Drives the six-box code entry. On creation it asks the server to send a code, and each box edit
 * updates the state. onConfirm checks the joined code with the server before it hands the e-mail,
 * centre info and code to the navigation callback. Without an e-mail or centre info, resend and
 * confirm do nothing. Sending and checking use the same endpoint, one with the e-mail and token as
 * query and the other with the e-mail and code.
 */
package viewmodel

import android.app.Application
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.register.api.RegisterApi
import com.proyecto.sportium.R
import com.zalnerix.common.entities.api.register.centers.CenterRegisterInfo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.io.IOException

/**
 * The e-mail's verification: the server sends a six-digit code to the e-mail (again on resend);
 * the member types it and Confirm checks it with the server before the sign-up.
 */
class VerificationViewModel(
    private val email: String?,
    private val centerInfo: CenterRegisterInfo?,
    private val application: Application,
    private val registerApi: RegisterApi
) : ViewModel() {

    private val mutableUiState = MutableStateFlow(VerificationUiState())
    val uiState: StateFlow<VerificationUiState> = mutableUiState.asStateFlow()

    init {
        onResend()
    }

    /**
     * Each value is URI-encoded and the pairs are joined with &, e.g. ("email" to "a b", "code" to
     * "123456") gives ?email=a%20b&code=123456.
     */
    private fun url(vararg query: Pair<String, String>) = application.getString(R.string.url_base_api) +
        application.getString(R.string.endpoint_register_code) + "?" + query.joinToString("&") { "${it.first}=${Uri.encode(it.second)}" }

    /** Keeps the last digit typed in the box. */
    fun onCodeChanged(index: Int, text: String) = mutableUiState.update {
        // index must be 0 to 5. Typing "37" keeps "7", and a non-digit leaves the box empty.
        val code = it.code.toMutableList().apply { this[index] = text.takeLast(1).filter(Char::isDigit) }
        it.copy(code = code, isConfirmEnabled = code.all(String::isNotEmpty))
    }

    fun onResend() {
        if (email == null || centerInfo == null) return
        viewModelScope.launch {
            try {
                // An I/O failure is ignored; the member can ask for a resend.
                registerApi.postStatus(url("email" to email, "token" to centerInfo.publicToken)).await()
            } catch (e: IOException) {
            }
        }
    }

    fun onConfirm(onNavigateSignUp: (String, CenterRegisterInfo, String) -> Unit) {
        if (email == null || centerInfo == null) return
        val code = uiState.value.code.joinToString("")
        mutableUiState.update { it.copy(isLoading = true) }
        viewModelScope.launch {
            val valid = try {
                // An unsuccessful response and an I/O failure both count as a wrong code.
                registerApi.fetchStatus(url("email" to email, "code" to code)).await().isSuccessful
            } catch (e: IOException) {
                false
            }
            mutableUiState.update { it.copy(isLoading = false, showError = !valid) }
            if (valid) onNavigateSignUp(email, centerInfo, code)
        }
    }

    /** Closes the error dialog and empties the boxes for another try. */
    fun clearError() = mutableUiState.update { VerificationUiState() }
}
