package app.booking.viewmodel

import kotlinx.coroutines.CoroutineScope

// Coroutine block that loads the calendar types from the view model's calendar repository.
fun CheckCalendarTypesResult(viewModel: BookingResumeViewModel): suspend CoroutineScope.() -> Any? = {
    val calendarRepository: ICalendarRepository = viewModel.calendarRepository
    calendarRepository.fetchCalendarTypes()
}
