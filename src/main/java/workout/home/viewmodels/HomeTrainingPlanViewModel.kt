/*
 * Keeps the home training plan screen's state in a flow that starts as Loading. The request
 * extension functions in this package replace its value with the result of one of three repository
 * lookups, or with Idle or Error.
 */
package workout.home.viewmodels

import androidx.lifecycle.ViewModel
import com.zalnerix.common.entities.api.home.ProgramResumeData
import com.zalnerix.common.entities.api.home.WorkoutResumeData
import com.zalnerix.common.entities.api.home.WorkoutV2ResumeData
import settings.SettingsRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import workoutresume.WorkoutResumeRepository

/**
 * Holds the UI state of the home training plan screen.
 * */
class HomeTrainingPlanViewModel(
    val workoutResumeRepository: WorkoutResumeRepository,
    val settingsRepository: SettingsRepository
) : ViewModel() {

    /**
     * Only the request functions write this, from viewModelScope coroutines, after their IO work
     * returns.
     */
    val mutableUiState: MutableStateFlow<UiState> = MutableStateFlow(UiState.Loading)
    val uiState: StateFlow<UiState> = mutableUiState.asStateFlow()


    sealed class UiState {
        object Loading : UiState()
        object Idle : UiState()
        object Error : UiState()

        // Each resume state wraps the data of the lookup that succeeded, so observers can tell
        // which source filled the screen.
        class WorkoutResumeState(val workoutResumeData: WorkoutResumeData) : UiState()
        class WorkoutV2ResumeState(val workoutV2ResumeData: WorkoutV2ResumeData) : UiState()
        class ProgramResumeState(val programResumeData: ProgramResumeData) : UiState()
    }
}
