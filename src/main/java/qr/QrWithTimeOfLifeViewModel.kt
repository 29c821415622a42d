/*
 * Holds the current QR with its time to live, its countdown timer and a state flow of the decoded
 * image. updateState rebuilds the whole UI state from qr, so callers change qr first; updateQr and
 * QrCountdownTimer both keep that order.
 */
package qr

import android.graphics.BitmapFactory
import android.os.CountDownTimer
import android.util.Base64
import androidx.compose.ui.graphics.asImageBitmap
import androidx.lifecycle.ViewModel
import app.qrcode.QrRefreshAction
import com.zalnerix.common.entities.api.qr.QrWithTimeOfLife
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import qrrepository.QrRepository
import settings.SettingsRepository

class QrWithTimeOfLifeViewModel(val settingsRepository: SettingsRepository, val qrRepository: QrRepository) : ViewModel() {

    val theme = settingsRepository.settings.theme


    var qr : QrWithTimeOfLife? = null

    private val _state = MutableStateFlow(QrWithTimeOfLifeUiState())
    val state = _state.asStateFlow()

    fun updateState(isLoading : Boolean = false, showError : Boolean = false) {
        val qrBit = qr?.qrBase64?.let {
            val decodedString = Base64.decode(it, Base64.DEFAULT)
            val decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.size)
            decodedByte.asImageBitmap()
        }
        // With no QR the image is null and the time to live shows 0.
        _state.value = QrWithTimeOfLifeUiState(qrBit, isLoading, showError, qr?.timeToLive ?: 0)
    }

    /**
     * Set by updateQr when a countdown starts, and cleared by the timer's onFinish.
     */
    var timer: CountDownTimer? = null

    /** Loads the code, its image and its countdown. */
    suspend fun refreshQr() = updateQr(this)

    fun updateQR() = QrRefreshAction(this)()

    /** A new code once the time to live is over. */
    fun getNewQr() = updateQR()

}
