/*
 * Holds the invited-corporate screen state as a StateFlow; construction emits a loading state and
 * launches a fetch of invitations in viewModelScope. Every emitted state is built from the
 * invitations field. A successful fetch stores the list before emitting, while a failure emits an
 * error with the list unchanged, which is empty on first load.
 */
package settings.invitation

import accionadata.AccionaRepository
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalnerix.common.entities.api.settings.UserInvitedCorporateData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import result.Result
import settings.SettingsRepository

data class UserInvitedCorporateUiState(
    val invitationList: List<UserInvitedCorporateData> = emptyList(),
    val loading: Boolean = false,
    val error: Boolean = false
)

class UserInvitedCorporateViewModel(
    private val settingsRepository: SettingsRepository,
    val accionaRepository: AccionaRepository
) :
    ViewModel() {

    private val uiState = MutableStateFlow(UserInvitedCorporateUiState())
    val uiStateFlow = uiState.asStateFlow()
    /**
     * This field is public and mutable, and emitState reads it on each call, so whatever is
     * assigned here appears in the next emitted state.
     */
    var invitations = listOf<UserInvitedCorporateData>()

    init {
        emitState(loading = true)
        viewModelScope.launch {
            when (val result = accionaRepository.getInvitations()) {
                is Result.Success -> {
                    invitations = result.value
                    emitState()
                }
                else -> emitState(error = true)
            }
        }
    }

    /**
     * Each call replaces the whole state, and any flag not passed resets to false.
     */
    fun emitState(loading: Boolean = false, error: Boolean = false) {
        uiState.value = UserInvitedCorporateUiState(invitations, loading, error)
    }
}
