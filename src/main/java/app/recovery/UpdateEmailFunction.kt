/*
 * Forwards each edited email to the view model by launching updateEmailAsync in the view model's
 * coroutine scope, so the caller never waits for the update.
 */
package app.recovery

import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

import registerviewmodel.CenterRegisterViewModel

class UpdateEmailFunction(private val viewModel: CenterRegisterViewModel) : Function1<String, Unit> {
    override fun invoke(email: String) {
        viewModel.viewModelScope.launch {
            viewModel.updateEmailAsync(
                viewModel,
                email
            )
        }
    }
}
