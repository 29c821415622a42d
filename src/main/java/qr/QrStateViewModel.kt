package qr

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.StateFlow
import settings.Settings

/**
 * Subclasses provide their own UI state flow and its reset.
 */
abstract class QrStateViewModel<T>(val settings: Settings) : ViewModel() {

    abstract val uiStateFlow: StateFlow<T>

    abstract fun resetUI()

}
