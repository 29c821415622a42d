/*
 * Holds the repositories and state for a diary screen and starts each load in viewModelScope.
 * Diary and schedule loads run through the job classes, which write uiState and diaryData
 * directly, while the UI reads the read-only uiStateFlow. Diary components load separately into
 * their own flow.
 */
package zennedor

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalnerix.common.entities.api.home.DiaryActivityDataItem
import com.zalnerix.common.entities.uimodel.diary.DiaryComponentEnum
import com.zalnerix.common.entities.api.home.DiaryActivityData
import settings.SettingsRepository
import gp.CalendarAppRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import np.GetScheduleTaskRepository
import result.Result

class ZenneDorViewModel(
    val settingsRepository: SettingsRepository,
    val scheduleTaskRepository: GetScheduleTaskRepository,
    val calendarAppRepository: CalendarAppRepository,
) : ViewModel() {

    /**
     * It is public and mutable so the job classes can set it, and each job replaces the whole
     * state value rather than editing it.
     */
    val uiState = MutableStateFlow(ZenneDorUiState())
    val uiStateFlow = uiState.asStateFlow()

    /**
     * This is null until the first successful diary load, and a failed load leaves it unchanged.
     */
    var diaryData: DiaryActivityData? = null

    /** The components the member's diary holds, in the home's order. */
    val components = MutableStateFlow<List<DiaryComponentEnum>>(emptyList())

    /**
     * A non-success result is ignored, so the previous component list stays.
     */
    fun requestComponents() = viewModelScope.launch {
        (scheduleTaskRepository.getDiaryComponents() as? Result.Success)?.let { components.value = it.value }
    }

    /**
     * Each call launches a new coroutine without cancelling earlier ones, so with overlapping
     * calls whichever finishes last sets the state.
     */
    fun requestYourDiary(flatten: Boolean) = viewModelScope.launch { RequestYourDiaryJob(this@ZenneDorViewModel, flatten).execute() }

    fun requestScheduleData(item: DiaryActivityDataItem) =
        viewModelScope.launch { RequestScheduleDataJob(this@ZenneDorViewModel, item).execute() }
}
