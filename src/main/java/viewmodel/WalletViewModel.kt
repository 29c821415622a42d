/*
 * Fetches the member's wallet once, when the view model is made, and exposes it as one UI state
 * plus the credits title and subtitle. Success fills the balance and plans with hasWallet true.
 * Any failure of the call, whatever its cause, ends loading with hasWallet false and nothing else.
 */
package viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.proyecto.sportium.R
import com.zalnerix.common.entities.api.rewards.WalletData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import rewards.RewardsApi

/** The wallet block: the balance and the active plans, read from the server when it is made; none when the server has none. */
class WalletViewModel(application: Application, api: RewardsApi) : AndroidViewModel(application) {

    /** hasWallet is false once the server has no wallet for the member (no rewards account, 404). */
    data class UiState(val isLoading: Boolean = true, val balance: String = "", val plans: List<WalletData.Plan> = emptyList(), val hasWallet: Boolean = true)

    private val _uiState = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()
    val creditsTitle = MutableStateFlow("")
    val creditsSubtitle = MutableStateFlow("")

    init {
        viewModelScope.launch {
            runCatching {
                api.getWallet(application.getString(R.string.url_base_api) + application.getString(R.string.endpoint_wallet)).await()
            }.onSuccess { wallet ->
                creditsTitle.value = wallet.creditsTitle
                creditsSubtitle.value = wallet.creditsSubtitle
                _uiState.value = UiState(false, wallet.balance, wallet.plans)
            }.onFailure { _uiState.value = UiState(isLoading = false, hasWallet = false) }
        }
    }
}
