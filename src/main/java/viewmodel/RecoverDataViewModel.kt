/*
 * Holds the recover-access form in a state flow and sends the typed e-mail to the server's
 * recovery endpoint. The screen drives the flags through updateViewState. The request sets only
 * its outcome, so the caller shows the overlay first and runs the suspend call in its own scope.
 */
package viewmodel

import android.app.Application
import android.util.Patterns
import androidx.lifecycle.ViewModel
import app.api.ResetPasswordApi
import com.proyecto.sportium.R
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import org.json.JSONObject
import java.io.IOException

/** Recover access: the member types their e-mail and the server sends them the recovery e-mail. */
class RecoverDataViewModel(private val application: Application, private val resetPasswordApi: ResetPasswordApi) : ViewModel() {

    private val mutableUiState = MutableStateFlow(RecoverDataUiState())
    val uiState: StateFlow<RecoverDataUiState> = mutableUiState.asStateFlow()

    /**
     * Validity is recomputed on every edit with Android's e-mail pattern.
     */
    fun updateEmail(email: String) = mutableUiState.update {
        it.copy(userEmail = email, isEmailValid = Patterns.EMAIL_ADDRESS.matcher(email).matches())
    }

    /** Sets the view's flags; without arguments it clears the overlay, the dialog and the error. */
    fun updateViewState(isLoading: Boolean = false, showOpenEmail: Boolean = false, error: Pair<Boolean?, String?> = Pair(false, null)) =
        mutableUiState.update { it.copy(isLoading = isLoading, showOpenEmail = showOpenEmail, error = error) }

    suspend fun sendRecoveryEmailRequest() {
        val url = application.getString(R.string.url_base_api) + application.getString(R.string.endpoint_recovery_email)
        try {
            val response = resetPasswordApi.sendRecoveryEmail(url, mapOf("email" to uiState.value.userEmail)).await()
            if (response.isSuccessful) {
                // The default arguments also clear isLoading and any earlier error.
                updateViewState(showOpenEmail = true)
            } else {
                // A missing body, a body that is not JSON, or one without a message key all give
                // null; e.g. {"message":"x"} gives Pair(true, "x").
                val message = runCatching { JSONObject(response.errorBody()!!.string()).getString("message") }.getOrNull()
                updateViewState(error = Pair(true, message))
            }
        } catch (e: IOException) {
            updateViewState(error = Pair(true, null))
        }
    }
}
