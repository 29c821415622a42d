package qr

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import settings.SettingsRepository

class QrReadViewModel(private val settingsRepository: SettingsRepository) : ViewModel() {

    private val _uiState = MutableStateFlow(QrReadUiState())
    val uiState = _uiState.asStateFlow()

    /**
     * All flags start false.
     */
    data class QrReadUiState(
        val onNavToQrActionScreen: Boolean = false,
        val loading: Boolean = false,
        val showError: Boolean = false
    )

    /**
     * Nothing in this class reads or writes it. Its value is managed by callers.
     */
    var pendingJob : QrData? = null
}
