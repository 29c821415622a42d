/*
 * Marks the view model as loading right away, then refreshes the QR in a coroutine tied to the
 * view model's scope.
 */
package app.qrcode

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import qr.QrWithTimeOfLifeViewModel

class QrRefreshAction(
    val viewModel: QrWithTimeOfLifeViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.updateState(
            isLoading = true
        )
        viewModel.viewModelScope.launch {
            viewModel.refreshQr()
        }
    }
}
