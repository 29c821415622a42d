/*
 * Fetches one editable calendar program event from the view model's WorkoutProgramsRepository on
 * the IO dispatcher. The outcome is written directly into the view model's mutable uiState. A
 * success replaces the state with the mapped WorkoutItemInProgram and both flags false. Any other
 * result replaces it with error set and data null.
 */
package workout.programs.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import result.Result

// Loads the editable program event on the IO dispatcher and publishes the outcome as UI state.
class GetCalendarProgramEventEditableCoroutine(
    private val viewModel: GetCalendarProgramEventEditableViewModel,
    private val programId: String,
    private val itemId: String,
    private val id: Int
) {

    suspend operator fun invoke() {
        when (val result =
            withContext(Dispatchers.IO) {
                GetCalendarProgramEventEditableResultCoroutine(
                    viewModel,
                    programId,
                    itemId, id
                ).invoke()
            }) {
            is Result.Success -> {
                // A fresh state is assigned rather than copied, so the loading flag set by the
                // view model returns to false.
                viewModel.uiState.value = GetCalendarProgramEventEditableViewModel.GetCalendarProgramEventEditableState(
                    data = result.value.toWorkoutItemInProgram()
                )
            }

            else -> {
                viewModel.uiState.value = GetCalendarProgramEventEditableViewModel.GetCalendarProgramEventEditableState(error = true)
            }
        }
    }

    class GetCalendarProgramEventEditableResultCoroutine(
        private val viewModel: GetCalendarProgramEventEditableViewModel,
        private val programId: String,
        private val itemId: String,
        private val id: Int
    ) {
        /**
         * with(viewModel) resolves workoutProgramsRepository from the view model, so that property
         * must not be private for this call to compile.
         */
        suspend operator fun invoke() = with(viewModel) {
            workoutProgramsRepository.getCalendarProgramEventEditable(id = id, programId = programId, itemId = itemId)
        }
    }
}
