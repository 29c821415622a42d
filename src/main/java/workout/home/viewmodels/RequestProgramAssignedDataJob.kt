/*
 * Ends the lookup chain. It fetches program resume data on the IO dispatcher and shows it, or
 * shows Idle when this lookup also fails.
 */
package workout.home.viewmodels

import androidx.lifecycle.viewModelScope
import result.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.zalnerix.common.entities.api.home.ProgramResumeData

fun HomeTrainingPlanViewModel.requestProgramAssignedData() {
    viewModelScope.launch {
        val programResumeData = withContext(Dispatchers.IO) {
            workoutResumeRepository.getProgramResumeData()
        }
        // A failure here has no further fallback, so the state becomes Idle rather than Error.
        when (programResumeData) {
            is Result.Success -> mutableUiState.value =
                HomeTrainingPlanViewModel.UiState.ProgramResumeState(
                    programResumeData = programResumeData.data as ProgramResumeData
                )

            is Result.Failure -> mutableUiState.value = HomeTrainingPlanViewModel.UiState.Idle
        }
    }
}
