package qr

import androidx.lifecycle.ViewModel
import customapp.CustomAppRepository
import kotlinx.coroutines.flow.StateFlow

/**
 * Subclasses provide the QR request and their own UI state flow.
 */
abstract class QrStateViewModel(customAppRepository: CustomAppRepository) : ViewModel() {

    abstract fun requestQr()

    abstract fun getUiState(): StateFlow<*>

    val repository = customAppRepository

}
