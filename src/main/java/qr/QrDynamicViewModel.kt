/*
 * Fetches a dynamic QR code as Base64 text and publishes it as a bitmap in a state flow. requestQr
 * sets a loading state and fetches on the IO dispatcher. It decodes on the Default dispatcher,
 * then writes either the image or an error flag back to the same flow.
 */
package qr

import android.graphics.BitmapFactory
import android.util.Base64
import androidx.compose.ui.graphics.asImageBitmap
import androidx.lifecycle.viewModelScope
import apiresult.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import qrrepository.QrDynamicRepository
import settings.SettingsRepository

class QrDynamicViewModel(
    settingsRepository: SettingsRepository,
    private val qrDynamicRepository: QrDynamicRepository
) : QrBaseViewModel(settingsRepository.customAppRepository){


    private val _state = MutableStateFlow(QrAuthDynamicUiState())
    val state = _state.asStateFlow()

    override fun getUiState(): StateFlow<QrAuthDynamicUiState> = state


    override fun requestQr() {
        // Replacing the whole state drops any earlier image or error before the fetch starts.
        _state.value = QrAuthDynamicUiState(loading = true)
        viewModelScope.launch{
            when (val result = withContext(Dispatchers.IO) { qrDynamicRepository.fetchQrDynamic()}) {
                is Result.Success -> {
                        val qrBitmap = withContext(Dispatchers.Default) {
                            val decodedString = Base64.decode(result.value, Base64.DEFAULT)
                            val decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.size)
                            decodedByte.asImageBitmap()
                        }
                    // The copy keeps the other fields, while loading and error are both cleared on
                    // success.
                    _state.value = _state.value.copy(qr = qrBitmap, loading = false, showError = false)
                }
                is Result.Failure -> {
                    // A failed fetch also drops the image, so no stale code is shown beside the
                    // error.
                    _state.value = _state.value.copy(qr = null, loading = false, showError = true)
                }
                else -> {}
            }
        }


    }

}
