package app.booking.viewmodel

import results.Result
import kotlinx.coroutines.p0_2
import kotlinx.coroutines.withContext

suspend fun BookingDetailsViewModel.assignFavoriteActivityCoroutine(assignFavoriteActivityId: Int) {
    schedule = schedule.copy(
        loading = true
    )

    // The loading state goes out before the repository call starts.
    notifySchedule()
    val result = withContext(p0_2.c) {
        assignFavoriteActivitiesRepository.assignFavoriteActivity(assignFavoriteActivityId)
    }
    // Only a failure clears loading here; on success it stays true.
    if (result is Result.Failure) {
        schedule = schedule.copy(
            loading = false
        )
        notifySchedule()
    }
}
