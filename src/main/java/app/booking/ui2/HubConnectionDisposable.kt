/*
 * A Compose disposal result that runs when the effect leaves composition. It stops the details
 * view model's SignalR hub connection and then clears the connection and manager references.
 */
package app.booking.ui2

import androidx.compose.runtime.DisposableEffectResult
import app.booking.viewmodel.BookingDetailsBaseViewModel
import app.booking.viewmodel.BookingDetailsViewModel

class HubConnectionDisposable(
    private val viewModel: BookingDetailsBaseViewModel,
) : DisposableEffectResult {
    override fun dispose() {
        // This is an unchecked cast, so a view model of any other subtype throws
        // ClassCastException here.
        val detailsViewModel = viewModel as BookingDetailsViewModel
        detailsViewModel.signalRManager?.apply {
            try {
                hubConnection?.apply {
                    stop()
                }?.also {
                    // The connection is cleared only after stop() returns. If stop throws, the
                    // stack trace is printed and the reference is kept.
                    hubConnection = null
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        detailsViewModel.signalRManager?.also {
            detailsViewModel.signalRManager = null
        }
    }
}
