/*
 * Exposes the editable program event screen state through uiStateFlow. uiState stays public so
 * GetCalendarProgramEventEditableCoroutine can write results into it. A load first publishes a
 * loading state, then runs that coroutine in viewModelScope, which replaces the state with data or
 * an error.
 */
package workout.programs.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import com.zalnerix.common.entities.uimodel.workout.program.WorkoutItemInProgram
import customapp.CustomAppRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import workoutdata.WorkoutProgramsRepository

class GetCalendarProgramEventEditableViewModel(
    val workoutProgramsRepository: WorkoutProgramsRepository,
    private val customAppRepository: CustomAppRepository
) : ViewModel() {

    data class GetCalendarProgramEventEditableState(
        val loading: Boolean = false,
        val data: WorkoutItemInProgram? = null,
        val error: Boolean = false
    )

    val uiState = MutableStateFlow(GetCalendarProgramEventEditableState())
    val uiStateFlow = uiState.asStateFlow()

    /** Loads the calendar event [id] of the program's item. */
    fun getCalendarProgramEventEditable(programId: String, itemId: String, id: Int) {
        /**
         * Replacing the state clears any earlier data or error while the request runs. Calling
         * again before the first request finishes starts a second one, and whichever completes
         * last sets the final state.
         */
        uiState.value = GetCalendarProgramEventEditableState(loading = true)
        viewModelScope.launch { GetCalendarProgramEventEditableCoroutine(this@GetCalendarProgramEventEditableViewModel, programId, itemId, id)() }
    }
}
