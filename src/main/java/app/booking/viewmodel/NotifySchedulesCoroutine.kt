/*
 * Maps the given schedules with toSchedule, falling back to the view model's own schedules when
 * the argument is null.
 */
package app.booking.viewmodel

import com.zalnerix.common.entities.api.booking.ScheduleDto

fun notifySchedulesCoroutine(
    viewModel: BookingResumeViewModel,
    schedules: List<ScheduleDto>?,
) = (
    schedules
        ?: viewModel.schedules
    )
    .map { it.toSchedule() }
