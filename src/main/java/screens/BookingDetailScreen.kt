package screens

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import app.booking.ui2.ScheduleDescriptionItem
import app.booking.viewmodel.BookingDetailsBaseViewModel
import com.zalnerix.common.entities.uimodel.booking.OtherAssistantsData
import com.zalnerix.common.entities.uimodel.timetablebooking.AccessToWorkout
import theme.textStyleSubtitle

/**
 * The booking detail as the nav graph calls it: the schedule's name, time and description. The
 * full detail is app.booking.ui2.BookingDetailScreen (booking part 2), which takes these actions
 * under other names; the nav graph is pointed at it when it builds.
 */
@Composable
internal fun BookingDetailScreen(
    onBackPressed: () -> Unit,
    openLinkWebview: (String) -> Unit,
    openExternalLink: (String) -> Unit,
    openWorkout: (AccessToWorkout) -> Unit,
    showOtherAssistant: (OtherAssistantsData) -> Unit,
    viewModel: BookingDetailsBaseViewModel
) {
    val uiState by viewModel.observeUiState().collectAsState()
    BackHandler(onBack = onBackPressed)
    LazyColumn {
        item { Text("${uiState.schedule.activityName} ${uiState.schedule.timeStart}-${uiState.schedule.timeEnd}", style = textStyleSubtitle()) }
        item(content = ScheduleDescriptionItem(uiState.schedule))
    }
}
