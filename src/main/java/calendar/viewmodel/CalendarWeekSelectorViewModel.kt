/*
 * Builds the state of a one-week date strip and tracks which day in it is selected. The init
 * coroutine publishes a loading state, takes today as the selection, works out today's index in
 * the week, rewinds a calendar to the week's first day, fills seven entries from it and then
 * publishes. publishState copies the mutable fields selectedDay, selectedDayInMillis and weekDays
 * into uiState, so a change to them shows only after it runs.
 */
package calendar.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalnerix.calendaritem.WeekStart
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Calendar.DATE
import java.util.Calendar.DAY_OF_MONTH
import java.util.Calendar.DAY_OF_WEEK
import java.util.Calendar.FRIDAY
import java.util.Calendar.MONDAY
import java.util.Calendar.SATURDAY
import java.util.Calendar.SUNDAY
import java.util.Calendar.THURSDAY
import java.util.Calendar.TUESDAY
import java.util.Calendar.WEDNESDAY
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.launch
import weekdays.WeekDays

class CalendarWeekSelectorViewModel(val isActivityPost: Boolean) : ViewModel() {

  var weekDays = arrayListOf<Pair<Int, String>>()

  var selectedDay: Int? = null

  var selectedDayInMillis: Long? = null

  val today = Calendar.getInstance()

  val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

  data class StateCalendarWeekUI(
    val loading: Boolean = false,
    val daySelected: Int = 0,
    val daySelectedTimeInMillis: Long = 0,
    val weekDays: List<Pair<Int, String>> = emptyList(),
  )

  val uiState = MutableStateFlow(StateCalendarWeekUI())
  val state = uiState.asStateFlow()

  init {
    viewModelScope.launch {
      uiState.value = StateCalendarWeekUI(loading = true)
      selectedDayInMillis = Calendar.getInstance().apply {
        timeInMillis = today.timeInMillis
      }.timeInMillis
      // position of today within the displayed week
      selectedDay = Calendar.getInstance().apply {
        time = today.time
      }.let {
        // Index 0 is the first shown day. With a Monday start, Wednesday (DAY_OF_WEEK 4) gives 4 -
        // 2 = 2, and Sunday moves to the end as 6. Otherwise Wednesday gives 4 - 1 = 3.
        when (WeekStart.dayOfWeek(getFirstDayOfWeek()) == MONDAY) {
          true -> if (it.get(DAY_OF_WEEK) == SUNDAY) 6 else it.get(DAY_OF_WEEK) - 2
          false -> it.get(DAY_OF_WEEK) - 1
        }
      }
      Calendar.getInstance().apply {
        time = today.time
        // Steps back a day at a time until the weekday matches the week start, which leaves the
        // calendar on the first shown day.
        while (get(DAY_OF_WEEK).run { this != WeekStart.dayOfWeek(this@CalendarWeekSelectorViewModel.getFirstDayOfWeek()) }) add(DAY_OF_MONTH, -1)
      }.run(::fillWeekDays)
      publishState()
    }
  }

  fun formatSelectedDate(): String {
    // A null selection falls back to millisecond 0.
    return Date(selectedDayInMillis ?: 0).run(dateFormat::format)
  }

  /**
   * Replaces weekDays with seven pairs and moves the passed calendar forward seven days. The day
   * of month is padded to two digits, so 5 becomes "05" and 12 stays "12".
   */
  fun fillWeekDays(calendar: Calendar) {
    weekDays = arrayListOf()
    for (x in 0 until 7) {
      weekDays.add(
        Pair(
          when (calendar.get(DAY_OF_WEEK)) {
            MONDAY -> getWeekDayNumbers()[0]
            TUESDAY -> getWeekDayNumbers()[1]
            WEDNESDAY -> getWeekDayNumbers()[2]
            THURSDAY -> getWeekDayNumbers()[3]
            FRIDAY -> getWeekDayNumbers()[4]
            SATURDAY -> getWeekDayNumbers()[5]
            SUNDAY -> getWeekDayNumbers()[6]
            else -> getWeekDayNumbers()[6]
          },
          calendar.get(DAY_OF_MONTH).run {
            if (this.toString().length < 2) "0$this" else this.toString()
          }
        )
      )
      calendar.add(DATE, 1)
    }
  }

  fun getWeekDayNumbers(): ArrayList<Int> {
    return WeekDays.values(7).map {
      WeekDays.numberOf(it)
    } as ArrayList<Int>
  }

  fun getFirstDayOfWeek(): Int {
    return when (isActivityPost) {
      true -> MONDAY
      else -> SUNDAY
    }
  }

  /**
   * fillWeekDays swaps in a new list rather than clearing the old one, so states already published
   * keep their own week.
   */
  fun publishState() {
    uiState.value = StateCalendarWeekUI(
      loading = false,
      daySelected = selectedDay ?: 0,
      daySelectedTimeInMillis = selectedDayInMillis ?: 0,
      weekDays = weekDays
    )
  }

}
