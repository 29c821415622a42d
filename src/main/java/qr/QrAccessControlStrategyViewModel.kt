/*
 * Sends the access-control data from a scanned QR code as soon as the view model is created, and
 * reports progress through a read-only state flow. The init coroutine moves the state from loading
 * to either error or success, and resetUI returns it to the defaults. The settings are passed only
 * to the QrStateViewModel base.
 */
package qr

import accesscontrol.QrAccessControlRepository
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.zalnerix.common.entities.api.qr.QRDataAccessControl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import result.Result
import settings.SettingsRepository

class QrAccessControlStrategyViewModel(
    private val qrData: QRData,
    settingsRepository: SettingsRepository,
    private val qrAccessControlRepository: QrAccessControlRepository
) : QrStateViewModel<QrUiState>(settingsRepository.settings) {

    private val uiState = MutableStateFlow(QrUiState())

    override val uiStateFlow: StateFlow<QrUiState> = uiState.asStateFlow()

    init {
        viewModelScope.launch {
            uiState.value = QrUiState(loading = true)
            // A parse exception is turned into null, so malformed QR text takes the same error
            // path as the null check below.
            val accessControlData = try {
                Gson().fromJson(qrData.qrCodeString, QRDataAccessControl::class.java)
            } catch (e:Exception) {
                null
            }
            if (accessControlData == null) {
                uiState.value = QrUiState(showError = true)
                return@launch
            }
            // Only the repository call runs on the IO dispatcher, and the state updates after it
            // resume in the view model scope.
            val sendQrCodeResponse = withContext(Dispatchers.IO) {
                qrAccessControlRepository.sendAccessData(accessControlData.accessData)
            }
            when (sendQrCodeResponse) {
                is Result.Failure -> uiState.value = QrUiState(showError = true)
                is Result.Success -> uiState.value = QrUiState(successRequest = true)
            }
        }

    }

    override fun resetUI() {
        viewModelScope.launch {
            uiState.value = QrUiState()
        }
    }
}
