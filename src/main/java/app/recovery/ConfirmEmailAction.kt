/*
 * Handles the confirm tap for an entered email. It first publishes a loading state built from the
 * view model's current email and validity, then runs sendValidEmail in the view model's coroutine
 * scope with the onValidEmail callback.
 */
package app.recovery

import androidx.lifecycle.viewModelScope

import com.zalnerix.common.entities.api.register.centers.CenterRegisterInfo

import kotlinx.coroutines.launch

import registerviewmodel.CenterRegisterState
import registerviewmodel.CenterRegisterViewModel

class ConfirmEmailAction(
    private val viewModel: CenterRegisterViewModel,
    private val onValidEmail: (String, CenterRegisterInfo) -> Unit
) : Function0<Unit> {
    override fun invoke() {
        // Switch to the loading state before validating the entered email
        viewModel.mutableRegisterState.value = CenterRegisterState(
            email = viewModel.email,
            isValidEmail = viewModel.isValidEmail(),
            isLoading = true
        )
        // The launch returns at once, so invoke never waits for sendValidEmail to finish.
        viewModel.viewModelScope.launch {
            viewModel.sendValidEmail(
                onValidEmail = onValidEmail,
                viewModel = viewModel
            )
        }
    }
}
