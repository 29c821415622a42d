/*
 * Loads the member's diary activities on the IO dispatcher and stores them in viewModel.diaryData,
 * where later schedule requests reuse them. The state is first reset to loading with no data. On
 * success the list may be filtered, then it is saved and published. On failure a default state is
 * published.
 */
package zennedor

import com.zalnerix.common.entities.api.home.DiaryActivityActions
import com.zalnerix.common.entities.api.home.DiaryActivityData
import result.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class RequestYourDiaryJob(
    private val viewModel: ZenneDorViewModel,
    private val flatten: Boolean
) {
    suspend fun execute() {
        // Starting from a fresh state clears any earlier diary and schedule details from the UI
        // during the load.
        viewModel.uiState.value = ZenneDorUiState(loading = true)
        val resultDiary = withContext(Dispatchers.IO) {
            DiaryFetchJob(
                viewModel = viewModel
            ).execute()
        }
        when (resultDiary) {
            is Result.Success -> {
                // With flatten set, a new DiaryActivityData is built from the items whose action
                // id matches neither excluded id. Otherwise the fetched collection is used
                // unchanged.
                val data = if (flatten) {
                    // Leaves out activity bookings and waiting-list entries
                    DiaryActivityData().apply {
                        addAll(
                            resultDiary.value.filter {
                                it.action != DiaryActivityActions.ACTIVITY.id &&
                                        it.action != DiaryActivityActions.ACTIVITY_WAIT_QUEUE.id
                            }
                        )
                    }
                } else {
                    resultDiary.value
                }
                // Storing the list before publishing lets RequestScheduleDataJob copy this same
                // list into its states.
                viewModel.diaryData = data
                viewModel.uiState.value =
                    ZenneDorUiState(
                        loading = false,
                        data = viewModel.diaryData
                    )
            }

            is Result.Failure -> {
                // The default state clears loading and data, but diaryData keeps its previous
                // value, so a later schedule request shows the old list again.
                viewModel.uiState.value =
                    ZenneDorUiState()
            }
        }
    }

    private class DiaryFetchJob(
        private val viewModel: ZenneDorViewModel
    ) {
        suspend fun execute() =
            viewModel.scheduleTaskRepository.getDiaryActivities()
    }
}
