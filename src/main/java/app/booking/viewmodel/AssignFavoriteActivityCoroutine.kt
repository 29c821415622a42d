/*
 * Sets the schedule to loading, runs the favourite-activity assignment on the IO dispatcher, and
 * clears loading only when that fails.
 */
package app.booking.viewmodel

import result.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun BookingDetailsViewModel.assignFavoriteActivityCoroutine(assignFavoriteActivityId: Int) {
    schedule = schedule.copy(
        loading = true
    )

    notifySchedule()
    val result = withContext(Dispatchers.IO) {
        assignFavoriteActivitiesRepository.assignFavoriteActivities(assignFavoriteActivityId)
    }
    // On success the loading flag stays true here.
    if (result is Result.Failure) {
        schedule = schedule.copy(
            loading = false
        )
        notifySchedule()
    }
}
