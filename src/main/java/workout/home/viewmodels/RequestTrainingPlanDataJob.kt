/*
 * Runs the first of three chained lookups. It fetches workout resume data on the IO dispatcher and
 * shows it, hands over to the assigned-workout lookup on error code 1001, and shows Error
 * otherwise.
 */
package workout.home.viewmodels

import androidx.lifecycle.viewModelScope
import com.zalnerix.common.entities.api.ErrorData
import com.zalnerix.common.entities.api.home.WorkoutResumeData
import result.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun HomeTrainingPlanViewModel.requestTrainingPlanData() {
    viewModelScope.launch {
        val workoutResumeResult = withContext(Dispatchers.IO) {
            workoutResumeRepository.getWorkoutResumeData()
        }
        when (workoutResumeResult) {
            is Result.Success -> mutableUiState.value = HomeTrainingPlanViewModel.UiState.WorkoutResumeState(
                workoutResumeData = workoutResumeResult.data as WorkoutResumeData
            )

            is Result.Failure -> {
                // The failure payload is cast to a nullable ErrorData, and a null error has no
                // code to check, so it goes straight to Error.
                val result = workoutResumeResult.error as ErrorData?
                if (result != null) {
                    when (result.code) {
                        // Code 1001 is not shown as an error. The next lookup launches its own
                        // coroutine, and the state stays unchanged until that lookup finishes.
                        1001 -> {
                            requestWorkoutAssignedData()
                        }

                        else -> mutableUiState.value = HomeTrainingPlanViewModel.UiState.Error
                    }
                } else {
                    mutableUiState.value = HomeTrainingPlanViewModel.UiState.Error
                }
            }
        }
    }
}
