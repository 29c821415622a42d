/*
 * Holds the corporate registration screen's state in a StateFlow and drives it in two steps.
 * sendValidEmail asks the server for the registration that matches the typed e-mail. On an answer
 * it stores a callback and raises the validate-access dialog. verify then closes the dialog and
 * runs that callback once.
 */
package registerviewmodel

import accionadata.AccionaApi
import android.app.Application
import android.net.Uri
import android.util.Patterns
import androidx.lifecycle.ViewModel
import com.proyecto.sportium.R
import com.zalnerix.common.entities.api.register.centers.CenterRegisterInfo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import retrofit2.HttpException
import java.io.IOException

/**
 * Registration with a corporate e-mail: the server tells the corporate registration that the
 * e-mail's domain belongs to; the member is then told that the access needs one more validation
 * (the code sent to the e-mail) and goes on once they accept.
 */
class CenterRegisterViewModel(private val application: Application, private val accionaApi: AccionaApi) : ViewModel() {

    val mutableRegisterState = MutableStateFlow(CenterRegisterState())
    val registerState: StateFlow<CenterRegisterState> = mutableRegisterState

    val email: String get() = registerState.value.email

    /** What verify() does once the member accepts the validate-access dialog. */
    private var onVerified: (() -> Unit)? = null

    /**
     * Checks the e-mail of the current state, so it follows the last updateEmailAsync.
     */
    fun isValidEmail() = Patterns.EMAIL_ADDRESS.matcher(email).matches()

    suspend fun updateEmailAsync(viewModel: CenterRegisterViewModel, email: String) {
        // Builds a fresh state rather than a copy, so the loading, dialog and error flags all go
        // back to false on every update.
        viewModel.mutableRegisterState.value = CenterRegisterState(email = email, isValidEmail = Patterns.EMAIL_ADDRESS.matcher(email).matches())
    }

    suspend fun sendValidEmail(onValidEmail: (String, CenterRegisterInfo) -> Unit, viewModel: CenterRegisterViewModel) {
        val email = viewModel.email
        val url = application.getString(R.string.url_base_api) + application.getString(R.string.endpoint_register_corporate) + "?email=" + Uri.encode(email)
        try {
            val centerInfo = accionaApi.getCenterRegisterInfo(url).await()
            // Captures this call's e-mail and answer, so a later edit of the field does not change
            // what verify passes on.
            onVerified = { onValidEmail(email, centerInfo) }
            viewModel.mutableRegisterState.value = viewModel.registerState.value.copy(isLoading = false, showValidateAccessDialog = true)
        } catch (e: HttpException) {
            // HTTP error statuses and network failures both end in the error flag; any other
            // exception reaches the caller.
            viewModel.mutableRegisterState.value = viewModel.registerState.value.copy(isLoading = false, showError = true)
        } catch (e: IOException) {
            viewModel.mutableRegisterState.value = viewModel.registerState.value.copy(isLoading = false, showError = true)
        }
    }

    /** Closes the validate-access dialog and goes on to the e-mail's verification. */
    fun verify() {
        mutableRegisterState.value = registerState.value.copy(showValidateAccessDialog = false)
        onVerified?.invoke()
        // Cleared after running, so a second verify only closes the dialog; before any answer it
        // does the same.
        onVerified = null
    }
}
