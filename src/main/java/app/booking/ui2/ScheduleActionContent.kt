/*
 * Shows a schedule's action text in the given colour inside an icon button that calls onClick when
 * tapped.
 */
package app.booking.ui2

import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.zalnerix.common.entities.uimodel.booking.Schedule

@Composable
fun ScheduleActionContent(
    onClick: () -> Unit,
    schedule: Schedule,
    textColor: Color
) {
    IconButton(onClick) {
        ScheduleActionText(schedule, textColor)
    }
}
