/*
 * Reloads a calendar session and saves changes to its exercises through the calendar repository.
 * Each change reports a Boolean on one of two LiveData. Ticks and series changes report on
 * calendarScreenState, and deletions on calendarScreenNavigationData. The language response and
 * the shown day are read from the repository.
 */
package viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.proyecto.sportium.R
import com.zalnerix.common.entities.api.training.Exercise
import com.zalnerix.common.entities.api.training.calendar.RoutineCalendar
import com.zalnerix.training.calendar.CalendarRepository
import java.io.IOException
import kotlinx.coroutines.launch
import retrofit2.HttpException

/**
 * A calendar day's session: the settings it is shown in, the session as the server has it now, and
 * the changes to its exercises (done, series option, deleted), each answered by whether the server took it.
 */
class CalendarExerciseViewModel(private val repository: CalendarRepository) : ViewModel() {
    /**
     * Read from the repository on every access, not kept here.
     */
    val langUserResponse get() = repository.langUserResponse

    private val navigationData = MutableLiveData<Boolean>()
    /** A deleted exercise: whether it is gone. */
    val calendarScreenNavigationData: LiveData<Boolean> = navigationData
    private val screenState = MutableLiveData<Boolean>()
    /** A ticked exercise or a changed series option: whether it was saved. */
    val calendarScreenState: LiveData<Boolean> = screenState
    private val sessionData = MutableLiveData<RoutineCalendar.Session>()
    /** The session loaded again from its day. */
    val session: LiveData<RoutineCalendar.Session> = sessionData

    /** Loads [shown] again from the day the calendar shows. */
    fun reload(shown: RoutineCalendar.Session) {
        viewModelScope.launch {
            try {
                // A session matches by workout header, week number and day number. With no match,
                // or on an HTTP or I/O failure, session keeps its last value.
                repository.getDaySessions(repository.day).sessions.firstOrNull {
                    it.idWorkoutHeader == shown.idWorkoutHeader && it.numberSessionWeek == shown.numberSessionWeek && it.numberSessionDay == shown.numberSessionDay
                }?.let { sessionData.value = it }
            } catch (e: HttpException) {
            } catch (e: IOException) {
            }
        }
    }

    /**
     * The result gets the change's answer, or false on an I/O failure, so the screen sees only
     * whether the change succeeded.
     */
    private fun save(result: MutableLiveData<Boolean>, change: suspend () -> Boolean) {
        viewModelScope.launch {
            result.value = try {
                change()
            } catch (e: IOException) {
                false
            }
        }
    }

    fun toggleScheduledWorkout(exercise: Exercise) = save(screenState) { repository.update(R.string.endpoint_training_calendar_done, exercise) }

    fun changeScheduledOptionSeries(exercise: Exercise, idWorkoutHeader: Int, optionSeries: Int, week: Int, day: Int) = save(screenState) {
        // The exercise is sent as a copy that carries the given header id, together with the
        // option, week and day.
        repository.update(R.string.endpoint_training_calendar_series, exercise.copy(idWorkoutHeader = idWorkoutHeader), optionSeries, week, day)
    }

    fun deleteScheduledWorkout(exercise: Exercise) = save(navigationData) { repository.update(R.string.endpoint_training_calendar_delete, exercise) }
}
