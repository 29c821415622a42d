/*
 * Requests an invitation URL from the view model's repository on the IO dispatcher. Back on the
 * caller's context, a successful URL goes to onUrlReceived and the view model state is re-emitted.
 * Any other result emits an error state.
 */
package settings.invitation

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import result.Result

// Fetches the invitation URL on the IO dispatcher, hands it to the callback and updates the UI state.
class UrlInvitationCoroutine(
    private val onUrlReceived: (urlInvitation: String) -> Unit,
    private val viewModel: UserInvitedCorporateViewModel
) {

    suspend operator fun invoke() {
        when (val result =
            withContext(Dispatchers.IO) {
                UrlInvitationResultCoroutine(viewModel).invoke()
            }) {
            is Result.Success -> {
                onUrlReceived.invoke(result.value)
                // emitState with its defaults clears loading and error while keeping the current
                // invitations list.
                viewModel.emitState()
            }

            else -> {
                viewModel.emitState(error = true)
            }
        }
    }

    class UrlInvitationResultCoroutine(private val viewModel: UserInvitedCorporateViewModel) {
        suspend operator fun invoke() =
            with(viewModel) {
                accionaRepository.getUrlInvitation()
            }
    }
}
