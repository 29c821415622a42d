/*
 * Drives the loading feedback after a successful reservation request. It is a 10-second timer that
 * ticks each second and writes loading events, and when it finishes it publishes a timeout event
 * carrying the error message with loading cleared.
 */
package app.booking.viewmodel

import android.os.CountDownTimer
import com.proyecto.sportium.R

class ReserveCountdownTimer
    (
    private val viewModel: BookingDetailsViewModel,
) : CountDownTimer(10_000L, 1000L) {
    override fun onTick(millisUntilFinished: Long) {
        // Ranges are used because tick values are not exact multiples of 1000. Ticks outside both
        // ranges leave the current event unchanged.
        when (millisUntilFinished) {
            in 8000..10000 -> {
                viewModel.uiStateFlow.value = BookingDetailsUiEvent(
                    loading = true,
                    loadingMessage = R.string.txt_generic_loading,
                )
            }
            in 4000..5000 -> {
                viewModel.uiStateFlow.value = BookingDetailsUiEvent(
                    loading = true,
                    loadingMessage = R.string.message_wait_5_seconds,
                )
            }
        }
    }

    override fun onFinish() {
        viewModel.uiStateFlow.value = BookingDetailsUiEvent(
            loading = false,
            responseErrorMessageInt = R.string.txt_not_process_favorite,
            timeoutReservation = true,
        )
    }
}
