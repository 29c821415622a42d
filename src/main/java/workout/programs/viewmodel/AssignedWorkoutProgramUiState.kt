/*
 * Immutable UI state for an assigned workout program screen, with no program data and every flag
 * false by default.
 */
package workout.programs.viewmodel

import com.zalnerix.common.entities.api.home.ProgramResumeData

data class AssignedWorkoutProgramUiState(
    val currentData: ProgramResumeData? = null,
    val loading: Boolean = false,
    val finalizeProgram: Boolean = false,
    val showError: Boolean = false,
    val showValidateAllEvents: Boolean = false
)
