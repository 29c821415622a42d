/*
 * Builds a calendar entry for the current schedule and publishes it as the next UI event with
 * loading set. The date comes from the view model's calendar and the times from the schedule's
 * start and end strings, and the building runs on the IO dispatcher.
 */
package app.booking.viewmodel

import com.zalnerix.common.entities.uimodel.timetablebooking.SendCalendarData
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class RegistryInCalendarContinuation(
    private val viewModel: BookingDetailsViewModel,
) {
    suspend fun run() {

        // The flow is assigned after withContext returns, so the write happens in the calling
        // coroutine's context rather than on the IO dispatcher.
        viewModel.uiStateFlow.value = withContext(Dispatchers.IO) {
            CalendarDataContinuation(viewModel).run()
        }
    }

    class CalendarDataContinuation
        (
        private val viewModel: BookingDetailsViewModel,
    ) {
        fun run(): BookingDetailsUiEvent {
            // Calendar.MONTH is zero-based, hence the +1. Times must look like "HH:mm", so "09:30"
            // gives hour 9 and minute 30. A value without a colon throws
            // IndexOutOfBoundsException, and a non-numeric part throws NumberFormatException.
            val calendarData = SendCalendarData(
                title = viewModel.schedule.name,
                year = viewModel.calendar.get(Calendar.YEAR),
                month = viewModel.calendar.get(Calendar.MONTH) + 1,
                dayMonth = viewModel.calendar.get(Calendar.DAY_OF_MONTH),
                timeStartHour = viewModel.schedule.timeStart.split(":")[0].toInt(),
                timeStartMin = viewModel.schedule.timeStart.split(":")[1].toInt(),
                timeEndHour = viewModel.schedule.timeEnd.split(":")[0].toInt(),
                timeEndMin = viewModel.schedule.timeEnd.split(":")[1].toInt(),
                centerId = viewModel.centersRepository.getCenterId(),
                description = viewModel.schedule.description.orEmpty()
            )
            return BookingDetailsUiEvent(
                registryInCalendar = calendarData,
                loading = true
            )
        }

    }
}
