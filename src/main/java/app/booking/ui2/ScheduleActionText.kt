/*
 * Draws the fixed more-info label from resources in the body style, tinted textColor; the label is
 * the same for every schedule.
 */
package app.booking.ui2

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.proyecto.sportium.R
import com.zalnerix.common.entities.uimodel.booking.Schedule
import theme.textStyleBody

/** The label of a timetable row's info action, in the centre's colour. */
@Composable
fun ScheduleActionText(schedule: Schedule, textColor: Color) {
    Text(stringResource(R.string.txt_btn_book_more_info), style = textStyleBody().copy(color = textColor))
}
