package app.qrcode

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import qrviewmodel.QrRefreshViewModel

class QrRefreshAction(
    val viewModel: QrRefreshViewModel
) : () -> Unit {
    override fun invoke() {
        // Set before the coroutine is launched, so the loading state is visible before refreshQr
        // runs.
        viewModel.updateState(
            isActionLoading = true
        )
        viewModel.viewModelScope.launch {
            viewModel.refreshQr()
        }
    }
}
