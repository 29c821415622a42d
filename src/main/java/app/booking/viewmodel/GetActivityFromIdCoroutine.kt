/*
 * Searches the view model's schedules on the IO dispatcher for the one whose id equals activityId.
 * It then passes that schedule, or null when none matches, to onLoaded back on the caller's
 * context.
 */
package app.booking.viewmodel

import com.zalnerix.common.entities.api.booking.ScheduleDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun getActivityFromIdCoroutine(
    viewModel: BookingResumeViewModel,
    activityId: Int,
    onLoaded: (ScheduleDto?) -> Unit,
) {
    val activity = withContext(Dispatchers.IO) {
        viewModel.schedules.firstOrNull { it.id == activityId }
    }
    onLoaded(activity)
}
