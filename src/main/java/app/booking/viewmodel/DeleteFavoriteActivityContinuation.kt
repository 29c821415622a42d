package app.booking.viewmodel

import com.zalnerix.common.entities.uimodel.booking.Schedule
import com.zalnerix.repository.utils.UseCaseResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DeleteFavoriteActivityContinuation
    (
    private val viewModel: BookingDetailsViewModel,
    private val activityId: Int
) {
    // Optimistic update: the UI shows the favorite as removed before the request ends, and only an
    // Error result restores it.
    suspend fun run() {
        viewModel.schedule = viewModel.schedule.copy(isFavorite = false)
        viewModel.notifySchedule()

        val response = withContext(Dispatchers.IO) {
            DeleteFavoriteResultContinuation(viewModel, activityId).run()
        }

        // Any result other than Error, success included, leaves isFavorite false.
        if (response is UseCaseResult.Error) {
            // regresar estado al inicial
            viewModel.schedule = viewModel.schedule.copy(isFavorite = true)
            viewModel.notifySchedule()
        }
    }

    class DeleteFavoriteResultContinuation(
        private val viewModel: BookingDetailsViewModel,
        private val activityId: Int
    ) {
        suspend fun run() =
            viewModel.deleteFavoriteActivitiesRepository.deleteFavoriteActivity(activityId)

    }
}
