package workout.programs.viewmodel

import com.zalnerix.common.entities.uimodel.workout.program.WorkoutProgram

/**
 * Defaults describe an idle screen: no program, nothing loading, no flags.
 */
data class AssignedWorkoutProgramUiState(
    val currentData: WorkoutProgram? = null,
    val loading: Boolean = false,
    val finalizeProgram: Boolean = false,
    val showError: Boolean = false,
    val showValidateAllEvents: Boolean = false
)
