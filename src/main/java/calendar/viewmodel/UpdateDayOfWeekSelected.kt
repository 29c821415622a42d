/*
 * Moves the selection to index dayOfWeek of the current week. It rewinds from today to the week's
 * first day, adds that many days, stores the index and the time in millis, and publishes.
 */
package calendar.viewmodel

import androidx.lifecycle.viewModelScope
import com.zalnerix.calendaritem.WeekStart
import java.util.Calendar
import java.util.Calendar.DAY_OF_MONTH
import java.util.Calendar.DAY_OF_WEEK
import kotlinx.coroutines.launch

fun CalendarWeekSelectorViewModel.updateDayOfWeekSelected(dayOfWeek: Int) {
  viewModelScope.launch {
    selectedDay = dayOfWeek
    Calendar.getInstance().apply {
      timeInMillis = today.timeInMillis
      while (get(DAY_OF_WEEK).run { this != WeekStart.dayOfWeek(this@updateDayOfWeekSelected.getFirstDayOfWeek()) }) add(DAY_OF_MONTH, -1)
      add(DAY_OF_WEEK, dayOfWeek)
      selectedDayInMillis = timeInMillis
    }
    publishState()
  }
}
