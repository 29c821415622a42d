package app.calendar

import android.app.DatePickerDialog
import androidx.annotation.ColorRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import androidx.fragment.app.z0_2
import calendar.viewmodel.CalendarWeekSelectorViewModel
import com.proyecto.sportium.R
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf
import java.text.DateFormatSymbols
import java.util.Calendar
import java.util.Locale

/**
 * Week strip with an optional month/year field above it. The default view model is resolved
 * through Koin with sundayFirst as its parameter. Every change of day or week reports the result
 * through onSendSelectedDay.
 */
@Composable
fun WeekCalendar(
    modifier: Modifier = Modifier,
    sundayFirst: Boolean,
    viewModel: CalendarWeekSelectorViewModel = koinViewModel<CalendarWeekSelectorViewModel> { parametersOf(sundayFirst) },
    accentColor: Color,
    @ColorRes colorRes: Int,
    showDateField: Boolean = false,
    listWeekResources: List<String>,
    onSendSelectedDay: (String) -> Unit,
    showIcon: Boolean = false
) {
    // Recomposes on each weekFlow emission, so the field label and the strip follow the view
    // model's state.
    val weekState by viewModel.weekFlow.collectAsState()

    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(colorResource(colorRes)),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        if (showDateField) {
            DateField(
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                accentColor,
                weekState.endMillis,
                setDateCalendar = { year, month, day ->
                    viewModel.calendar.set(year, month, day)

                    val tempDate = Calendar.getInstance().apply {
                        time = viewModel.calendar.time
                    }
                    // Offset of the picked day from the first day of the week
                    viewModel.selectedDayIndex = if (z0_2.a(viewModel.firstDayOfWeek()) == 2) {
                        // If the mapped week start equals Calendar.MONDAY (2), Sunday (1) becomes
                        // 6 and Wednesday (4) becomes 2. Otherwise DAY_OF_WEEK - 1 is used, so
                        // Sunday is 0 and Saturday is 6. The index is always 0..6.
                        if (tempDate[Calendar.DAY_OF_WEEK] == 1) 6
                        else tempDate[Calendar.DAY_OF_WEEK] - 2
                    } else tempDate[Calendar.DAY_OF_WEEK] - 1

                    val calendar = Calendar.getInstance().apply {
                        time = viewModel.calendar.time
                    }

                    val weekStart = viewModel.firstDayOfWeek()
                    while (calendar.get(Calendar.DAY_OF_WEEK) != z0_2.a(weekStart)) {
                        // Steps back at most six days to the week's first day. This ends only if
                        // the compared value is a valid DAY_OF_WEEK (1..7).
                        calendar.add(Calendar.DAY_OF_MONTH, -1)
                    }

                    calendar.add(Calendar.DAY_OF_WEEK, viewModel.selectedDayIndex ?: 0)

                    viewModel.selectedDayMillis = calendar.timeInMillis

                    val calendar2 = Calendar.getInstance().apply {
                        // Recomputed from the picked date rather than from the shifted copy above,
                        // which already includes the day offset.
                        time = viewModel.calendar.time
                    }
                    val weekStart2 = viewModel.firstDayOfWeek()
                    while (calendar2.get(Calendar.DAY_OF_WEEK) != z0_2.a(weekStart2)) {
                        // The week start must be set before refreshWeek, and the callback reads
                        // the refreshed selection afterwards.
                        calendar2.add(Calendar.DAY_OF_MONTH, -1)
                    }
                    viewModel.setWeekStart(calendar2)
                    viewModel.refreshWeek()
                    onSendSelectedDay(viewModel.getSelectedDay())
                },
                showIcon = showIcon
            )
        }
        WeekSelector(
            colorRes = colorRes,
            accentColor = accentColor,
            days = weekState.days,
            selectedDay = weekState.selectedDay,
            listWeekResources = listWeekResources,
            onDaySelected = { day ->
                viewModel.selectDay(day)
                onSendSelectedDay(viewModel.getSelectedDay())
            },
            onPreviousWeek = {
                viewModel.calendar.add(Calendar.DAY_OF_MONTH, -7)

                val weekStartDate = Calendar.getInstance().apply {
                    // The view model calendar has already moved back seven days, so the week start
                    // is derived from the new date.
                    timeInMillis = viewModel.calendar.timeInMillis
                }
                val weekStart = viewModel.firstDayOfWeek()
                while (weekStartDate.get(Calendar.DAY_OF_WEEK) != z0_2.a(weekStart)) {
                    weekStartDate.add(Calendar.DAY_OF_MONTH, -1)
                }
                viewModel.setWeekStart(weekStartDate)

                val selectedDate = Calendar.getInstance().apply {
                    // The selected day keeps its offset in the new week. For example, index 2
                    // lands on the same weekday seven days earlier. A null index falls back to the
                    // week's first day.
                    time = viewModel.calendar.time
                }
                val weekStart2 = viewModel.firstDayOfWeek()
                while (selectedDate.get(Calendar.DAY_OF_WEEK) != z0_2.a(weekStart2)) {
                    selectedDate.add(Calendar.DAY_OF_MONTH, -1)
                }
                selectedDate.add(Calendar.DAY_OF_WEEK, viewModel.selectedDayIndex ?: 0)
                viewModel.selectedDayMillis = selectedDate.timeInMillis
                viewModel.refreshWeek()
                onSendSelectedDay(viewModel.getSelectedDay())
            },
            onNextWeek = {
                viewModel.calendar.add(Calendar.DAY_OF_MONTH, 7)

                val weekStartDate = Calendar.getInstance().apply {
                    // The view model calendar has already moved forward seven days before the new
                    // week start is found.
                    timeInMillis = viewModel.calendar.timeInMillis
                }
                val weekStart = viewModel.firstDayOfWeek()
                while (weekStartDate.get(Calendar.DAY_OF_WEEK) != z0_2.a(weekStart)) {
                    weekStartDate.add(Calendar.DAY_OF_MONTH, -1)
                }
                viewModel.setWeekStart(weekStartDate)

                val selectedDate = Calendar.getInstance().apply {
                    // Same offset as before, applied to the following week.
                    time = viewModel.calendar.time
                }
                val weekStart2 = viewModel.firstDayOfWeek()
                while (selectedDate.get(Calendar.DAY_OF_WEEK) != z0_2.a(weekStart2)) {
                    selectedDate.add(Calendar.DAY_OF_MONTH, -1)
                }
                selectedDate.add(Calendar.DAY_OF_WEEK, viewModel.selectedDayIndex ?: 0)
                viewModel.selectedDayMillis = selectedDate.timeInMillis
                viewModel.refreshWeek()
                onSendSelectedDay(viewModel.getSelectedDay())
            }
        )
    }
}

@Composable
fun DateField(
    modifier: Modifier = Modifier,
    accentColor: Color,
    endMillis: Long,
    setDateCalendar: (Int, Int, Int) -> Unit,
    showIcon: Boolean = false
) {
    val showDialog = remember { mutableStateOf(false) }

    // Rebuilt from endMillis on every recomposition, so both the label and the dialog's initial
    // date follow endMillis.
    val calendar = Calendar.getInstance()
    calendar.timeInMillis = endMillis

    val style = TextStyle().copy(
        color = colorResource(R.color.color_7),
        fontSize = dimensionResource(R.dimen.text_size_date).value.sp,
        letterSpacing = 0.15.em
    )

    Row(
        modifier = modifier
            .border(1.dp, colorResource(R.color.item_stroke_gray_color_v5), RoundedCornerShape(8.dp))
            .clip(RoundedCornerShape(8.dp))
            .fillMaxWidth()
            .clickable { showDialog.value = true },
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_calendar_v5),
            contentDescription = null,
            modifier = Modifier
                .padding(vertical = 8.dp),
            tint = colorResource(R.color.color_8)
        )
        // Calendar.MONTH is 0-based, matching the index of DateFormatSymbols.months. Some locales
        // give lowercase month names, so the first character is titlecased.
        Text(
            text = String.format(
                "%s, %s",
                DateFormatSymbols.getInstance().months[calendar.get(Calendar.MONTH)],
                calendar.get(Calendar.YEAR)
            ).replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() },
            modifier = Modifier
                .padding(start = 8.dp)
                .padding(vertical = 10.dp),
            style = style
        )

        if (showIcon) {
            Box(modifier = modifier) {
                CircularProgressIndicator(
                    modifier = Modifier
                        .padding(start = 8.dp)
                        .size(16.dp)
                        .align(Alignment.Center),
                    color = accentColor,
                    strokeWidth = 2.dp
                )
            }
        }
    }

    // The dialog is built and shown during composition while the flag is true. The flag must be
    // cleared so later recompositions don't open another one.
    if (showDialog.value) {
        val context = LocalContext.current

        val datePickerDialog = DatePickerDialog(
            context,
            { _, _year, _month, dayOfMonth ->
                setDateCalendar(_year, _month, dayOfMonth)
                // DatePickerDialog reports a 0-based month, the same as Calendar, so it is passed
                // through unchanged.
                showDialog.value = false
            },
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        )

        // Dismissing without picking also clears the flag. Without this, the dialog would reopen
        // on the next recomposition.
        datePickerDialog.setOnCancelListener {
            showDialog.value = false
        }

        datePickerDialog.show()
    }
}
