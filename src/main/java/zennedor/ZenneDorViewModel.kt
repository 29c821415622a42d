package zennedor

import androidx.lifecycle.ViewModel
import com.zalnerix.common.entities.api.home.DiaryActivityData
import cp.SettingsRepository
import gp.CalendarAppRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import np.GetScheduleTaskRepository

class ZenneDorViewModel(
    val settingsRepository: SettingsRepository,
    val getSheduleTaskRepository: GetScheduleTaskRepository,
    val calendarAppRepository: CalendarAppRepository,
) : ViewModel() {

    /**
     * Jobs write here directly; observers read the read-only uiStateFlow.
     */
    val uiState = MutableStateFlow(ZenneDorUiState())
    val uiStateFlow = uiState.asStateFlow()

    /**
     * Last diary loaded, after any flattening; null until the first success.
     */
    var diaryData: DiaryActivityData? = null

}
