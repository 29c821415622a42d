/*
 * Click action that marks the view model as loading, then launches sendRecoveryEmailRequest in
 * viewModelScope, so the request outlives the composition.
 */
package app.recovery

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import viewmodel.RecoverDataViewModel

class SendRecoveryEmailAction(private val viewModel: RecoverDataViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.updateViewState(isLoading = true)
        viewModel.viewModelScope.launch {
            viewModel.sendRecoveryEmailRequest()
        }
    }
}
