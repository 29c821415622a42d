/*
 * Runs the second lookup in the chain. It fetches workout V2 resume data on the IO dispatcher and
 * shows it when the lookup succeeds.
 */
package workout.home.viewmodels

import androidx.lifecycle.viewModelScope
import com.zalnerix.common.entities.api.home.WorkoutV2ResumeData
import result.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun HomeTrainingPlanViewModel.requestWorkoutAssignedData() {
    viewModelScope.launch {
        val workoutResumeV2Data = withContext(Dispatchers.IO) {
            workoutResumeRepository.getWorkoutV2ResumeData()
        }
        when (workoutResumeV2Data) {
            is Result.Success -> mutableUiState.value =
                HomeTrainingPlanViewModel.UiState.WorkoutV2ResumeState(
                    workoutV2ResumeData = workoutResumeV2Data.data as WorkoutV2ResumeData
                )

            is Result.Failure -> {
                // Any failure, whatever its error, falls through to the program lookup in a new
                // coroutine, and the state stays unchanged until that lookup finishes.
                requestProgramAssignedData()
            }
        }
    }
}
