package qr

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import settings.SettingsRepository

class QrReadViewModel(private val settingsRepository: SettingsRepository) : ViewModel() {

    val mutableState = MutableStateFlow(QrReadUiState())
    val uiState = mutableState.asStateFlow()

    val settings = settingsRepository.settings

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
    var pendingQrData : QRData? = null

    /** A scanned code: a QR action to open, or the error state. */
    fun sendQrRead(qrCode: String) = ProcessQrCodeAction(this, qrCode)()

    /** The navigation to the QR action is taken: the flags go back to their defaults. */
    fun updateOpenQrRead() = ResetStateUiAction(this)()
}
