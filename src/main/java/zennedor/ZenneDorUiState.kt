/*
 * Screen snapshot holding a loading flag, the diary list and one entry's schedule details, all
 * empty by default.
 */
package zennedor

import com.zalnerix.common.entities.api.booking.ScheduleData
import com.zalnerix.common.entities.api.home.DiaryActivityData

data class ZenneDorUiState(
    val loading: Boolean = false,
    val data: DiaryActivityData? = null,
    val scheduleData: ScheduleData? = null
)
