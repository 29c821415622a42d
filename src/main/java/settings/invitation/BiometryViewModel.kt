/*
 * Keeps the member's biometric consent switch and saves it to the server. Both isBiometryEnabled
 * and initialBiometryEnabled start from the session user's biometry flag;
 * changeBiometricPermission moves only the first, and saveBiometricPermission sends it, then on
 * success writes it into the session account and into initialBiometryEnabled. The two fields
 * therefore differ while a change is unsaved or its save failed.
 */
package settings.invitation

import android.app.Application
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.settings.api.PropertyPermissionApi
import com.proyecto.sportium.R
import com.zalnerix.common.entities.api.settings.CheckPropertyPermission
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import retrofit2.HttpException
import viewmodel.UserSession
import java.io.IOException

data class BiometryUiState(
    val isBiometryEnabled: Boolean = false,
    val initialBiometryEnabled: Boolean = false,
    val isLoading: Boolean = false
)

/** The member's consent to the use of their biometric data, as the server keeps it. */
class BiometryViewModel(
    private val application: Application,
    private val userSession: UserSession,
    private val propertyPermissionApi: PropertyPermissionApi
) : AndroidViewModel(application) {

    class Colors(private val primary: Color, private val onPrimary: Color) {
        fun primaryColor() = primary
        fun onPrimaryColor() = onPrimary
    }

    val colors = Colors(Color(application.getColor(R.color.corporate_color)), Color(application.getColor(R.color.white)))

    private val uiState = MutableStateFlow(
        userSession.getUser().biometry.let { BiometryUiState(isBiometryEnabled = it, initialBiometryEnabled = it) }
    )

    fun getUiState(): StateFlow<BiometryUiState> = uiState

    fun getConditionsUrl() = userSession.getUser().biometryConditionsUrl

    fun changeBiometricPermission(enabled: Boolean) = uiState.update { it.copy(isBiometryEnabled = enabled) }

    fun saveBiometricPermission() = viewModelScope.launch {
        // Read before the request starts, so a switch flipped during the save doesn't change the
        // value sent or stored.
        val enabled = uiState.value.isBiometryEnabled
        uiState.update { it.copy(isLoading = true) }
        // A non-2xx response, an HttpException or an IOException all count as not saved; no other
        // exception type is caught here.
        val saved = try {
            propertyPermissionApi.checkPropertyPermission(
                application.getString(R.string.url_base_api) + application.getString(R.string.endpoint_account_permission),
                CheckPropertyPermission(BIOMETRY, enabled)
            ).await().isSuccessful
        } catch (e: HttpException) {
            false
        } catch (e: IOException) {
            false
        }
        if (saved) userSession.account = userSession.account.copy(biometry = enabled)
        // On failure the baseline stays put: stored false, switched to true, failed save leaves
        // true against false, so the change still shows as unsaved.
        uiState.update { it.copy(isLoading = false, initialBiometryEnabled = if (saved) enabled else it.initialBiometryEnabled) }
    }

    companion object {
        const val BIOMETRY = "biometry"
    }
}
