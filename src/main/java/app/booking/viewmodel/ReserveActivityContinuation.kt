/*
 * Sends a reserve or cancel request for the selected seat or place on the IO dispatcher. On
 * success it starts a ReserveCountdownTimer; otherwise it publishes an error event.
 * ReserveResultContinuation picks the repository call from the view model's selected seat,
 * selected place and reserve code.
 */
package app.booking.viewmodel

import com.proyecto.sportium.R
import result.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ReserveActivityContinuation
    (
    private val viewModel: BookingDetailsViewModel,
    private val reserve: Boolean
) {
    suspend fun run() {
        val responseResult = withContext(Dispatchers.IO) {
            ReserveResultContinuation(viewModel, reserve).run()
        }

        if (responseResult is Result.Success) {
            // No timer is created once the view model is cleared, so its ticks cannot keep writing
            // UI events to it.
            if (!viewModel.cleared) {
                viewModel.timer = ReserveCountdownTimer(viewModel)
                viewModel.timer?.start()
            }
        } else {
            // Both a Failure and a null result land here and show the generic error message with
            // loading off.
            viewModel.uiStateFlow.value = BookingDetailsUiEvent(
                responseError = true,
                responseErrorMessageInt = R.string.txt_not_process_favorite,
                loading = false
            )
        }
    }

    class ReserveResultContinuation
        (
        private val viewModel: BookingDetailsViewModel,
        private val reserve: Boolean,
    ) {
        suspend fun run(): Result<*>? {
            // With a seat selected, bookSeat is tried first, and a null from it falls back to
            // bookPlace with the same code and reserve flag. Without a seat, only bookPlace is
            // called.
            return if (viewModel.selectedSeat != null) {
                viewModel.bookActivityRepository.bookSeat(
                    scheduleId = viewModel.schedule.id,
                    seatId = viewModel.selectedSeat!!,
                    code = viewModel.reserveCode,
                    reserve = reserve
                ) ?: viewModel.bookActivityRepository.bookPlace(
                    scheduleId = viewModel.schedule.id,
                    placeId = viewModel.selectedPlace,
                    code = viewModel.reserveCode,
                    reserve = reserve
                )
            } else {
                viewModel.bookActivityRepository.bookPlace(
                    scheduleId = viewModel.schedule.id,
                    placeId = viewModel.selectedPlace,
                    code = viewModel.reserveCode,
                    reserve = reserve
                )
            }
        }

    }
}
