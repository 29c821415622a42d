/*
 * Removes an activity from favorites optimistically. The view model's schedule is marked
 * non-favorite and published at once. The repository delete then runs on the IO dispatcher, and a
 * failure restores the favorite flag and publishes again.
 */
package app.booking.viewmodel

import com.zalnerix.common.entities.uimodel.booking.Schedule
import result.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DeleteFavoriteActivityContinuation
    (
    private val viewModel: BookingDetailsViewModel,
    private val activityId: Int
) {
    suspend fun run() {
        viewModel.schedule = viewModel.schedule.copy(favorite = false)
        viewModel.notifySchedule()

        val response = withContext(Dispatchers.IO) {
            DeleteFavoriteResultContinuation(viewModel, activityId).run()
        }

        // Only an explicit Failure rolls back. Any other response keeps the optimistic
        // non-favorite state.
        if (response is Result.Failure) {
            // regresar estado al inicial
            viewModel.schedule = viewModel.schedule.copy(favorite = true)
            viewModel.notifySchedule()
        }
    }

    class DeleteFavoriteResultContinuation(
        private val viewModel: BookingDetailsViewModel,
        private val activityId: Int
    ) {
        /**
         * Returns the repository result unchanged so the outer run can decide whether to roll
         * back.
         */
        suspend fun run() =
            viewModel.deleteFavoriteActivitiesRepository.deleteFavoriteActivities(activityId)

    }
}
