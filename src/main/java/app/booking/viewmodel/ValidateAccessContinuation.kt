/*
 * Asks the repository on the IO dispatcher whether the schedule's workout may be accessed. On
 * success it publishes an event carrying the workout access data and the streaming URL. A failure
 * whose first BookingArrayException error has code 7008 is treated the same as success. Every
 * other outcome publishes the generic error event with loading off.
 */
package app.booking.viewmodel

import com.proyecto.sportium.R
import com.zalnerix.common.entities.api.signalr.BookingArrayException
import com.zalnerix.common.entities.uimodel.timetablebooking.AccessToWorkout
import result.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ValidateAccessContinuation
    (
    private val viewModel: BookingDetailsViewModel,
) {

    suspend fun run() {

        val responseResult = withContext(Dispatchers.IO) {
            ValidateAccessResultContinuation(viewModel).run()
        }

        if (responseResult is Result.Success) {
            showWorkoutAccess()
        } else {
            // Any non-Success result is cast to Failure here, so the repository is expected to
            // return one of the two.
            if ((responseResult as Result.Failure).error is BookingArrayException) {
                val responseDataResult = (responseResult.error as BookingArrayException)
                // Only the first error entry is inspected, and an empty list counts as a plain
                // failure.
                if (responseDataResult.errors.isNotEmpty() &&
                    responseDataResult.errors[0].code == 7008
                ) {
                    showWorkoutAccess()
                } else {
                    viewModel.uiStateFlow.value = BookingDetailsUiEvent(
                        responseError = true,
                        responseErrorMessageInt = R.string.txt_not_process_favorite,
                        loading = false
                    )
                }
            } else {
                viewModel.uiStateFlow.value = BookingDetailsUiEvent(
                    responseError = true,
                    responseErrorMessageInt = R.string.txt_not_process_favorite,
                    loading = false
                )
            }
        }
    }

    private fun showWorkoutAccess() {
        val urlStreaming = viewModel.schedule.urlStreaming
        // Access data is built only when the schedule has a workout id. Otherwise the event
        // carries null access and just the streaming URL.
        var accessToWorkout: AccessToWorkout? = null

        viewModel.schedule.idWorkout?.let {
            accessToWorkout = AccessToWorkout(
                viewModel.schedule.id,
                it
            )
        }

        viewModel.uiStateFlow.value = BookingDetailsUiEvent(
            accessToWorkout = accessToWorkout,
            urlStreaming = urlStreaming
        )
    }

    class ValidateAccessResultContinuation
        (
        private val viewModel: BookingDetailsViewModel
    ) {
        // Returns the raw repository result for run to branch on.
        suspend fun run() = viewModel.validateAccessRepository.validateAccess(viewModel.schedule.id)
    }
}
