/*
 * Loads the schedule details for one diary entry and publishes them through the view model's
 * shared UI state. The outer job marks the state as loading while keeping the diary already
 * loaded. It then formats the entry's date and runs the nested fetch job on the IO dispatcher.
 * Afterwards loading is cleared and the diary kept. Only a successful result adds scheduleData.
 */
package zennedor

import dates.DateFormatter
import com.zalnerix.common.entities.api.home.DiaryActivityDataItem
import result.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class RequestScheduleDataJob(
    private val viewModel: ZenneDorViewModel,
    private val item: DiaryActivityDataItem
) {
    suspend fun execute() {
        // Copying viewModel.diaryData into the loading state keeps the diary list on screen while
        // the schedule is fetched.
        viewModel.uiState.value =
            ZenneDorUiState(
                loading = true,
                data = viewModel.diaryData
            )
        // The item's date becomes a yyyy-MM-dd string in the time zone taken from the settings,
        // and that string is the date sent to getSchedule with the item's id.
        val formattedDate = DateFormatter.getDateTimeFormatted(
            item.date,
            "yyyy-MM-dd",
            viewModel.settingsRepository.getSettings().timeZoneByIana
        )
        val resultData = withContext(Dispatchers.IO) {
            ScheduleDataFetchJob(
                viewModel = viewModel,
                date = formattedDate,
                item = item
            ).execute()
        }
        // Any non-success result leaves scheduleData null, which drops earlier schedule details
        // but keeps the diary visible.
        when (resultData) {
            is Result.Success -> {
                viewModel.uiState.value =
                    ZenneDorUiState(
                        loading = false,
                        data = viewModel.diaryData,
                        scheduleData = resultData.value
                    )
            }

            else -> {
                viewModel.uiState.value =
                    ZenneDorUiState(
                        loading = false,
                        data = viewModel.diaryData
                    )
            }
        }
    }

    private class ScheduleDataFetchJob(
        private val viewModel: ZenneDorViewModel,
        private val date: String,
        private val item: DiaryActivityDataItem
    ) {
        suspend fun execute() = viewModel.calendarAppRepository.getSchedule(
            item.id,
            date
        )
    }
}
