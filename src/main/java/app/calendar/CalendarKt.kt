/*
 * Shows a week strip with an optional month-and-year field that opens a platform date picker, and
 * keeps a CalendarWeekSelectorViewModel in step with what the user picks. WeekCalendar draws the
 * visible week and selected day from the view model's published state. Picking a date, tapping a
 * day or paging a week changes the view model's today, selectedDay and selectedDayInMillis, then
 * reports the formatted date through onSendSelectedDay. The date and paging paths also rebuild the
 * week from its first day and publish state. DateField holds only the dialog's visibility flag and
 * passes the picked year, month and day back through setDateCalendar.
 */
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
import androidx.compose.runtime.DisposableEffect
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
import calendar.viewmodel.CalendarWeekSelectorViewModel
import calendar.viewmodel.updateDayOfWeekSelected
import com.proyecto.sportium.R
import com.zalnerix.calendaritem.WeekStart
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf
import java.text.DateFormatSymbols
import java.util.Calendar
import java.util.Locale

/**
 * sundayFirst reaches the view model only through the default Koin parameter, so a caller passing
 * its own viewModel decides the week start there instead.
 */
@Composable
fun WeekCalendar(
    modifier: Modifier = Modifier,
    sundayFirst: Boolean,
    viewModel: CalendarWeekSelectorViewModel = koinViewModel<CalendarWeekSelectorViewModel> { parametersOf(sundayFirst) },
    accentColor: Color,
    @ColorRes colorRes: Int,
    showDateField: Boolean = false,
    dayLetters: List<String>,
    onSendSelectedDay: (String) -> Unit,
    showProgress: Boolean = false
) {
    // The strip is drawn from this collected state rather than from the view model's mutable
    // fields, so those field changes appear only after publishState emits.
    val weekState by viewModel.state.collectAsState()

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
                weekState.daySelectedTimeInMillis,
                setDateCalendar = { year, month, day ->
                    viewModel.today.set(year, month, day)

                    val tempDate = Calendar.getInstance().apply {
                        // A copy is read so that nothing here moves viewModel.today itself.
                        time = viewModel.today.time
                    }
                    // Offset of the picked day from the first day of the week
                    viewModel.selectedDay = if (WeekStart.dayOfWeek(viewModel.getFirstDayOfWeek()) == 2) {
                        // With a Monday start, Sunday (1) maps to the last slot 6 and other days
                        // shift down by two, so Wednesday (4) gives 2. Any other start uses
                        // DAY_OF_WEEK - 1, so Wednesday gives 3.
                        if (tempDate[Calendar.DAY_OF_WEEK] == 1) 6
                        else tempDate[Calendar.DAY_OF_WEEK] - 2
                    } else tempDate[Calendar.DAY_OF_WEEK] - 1

                    val calendar = Calendar.getInstance().apply {
                        // This copy is walked backwards below. Walking viewModel.today instead
                        // would lose the picked date.
                        time = viewModel.today.time
                    }

                    val weekStart = viewModel.getFirstDayOfWeek()
                    while (calendar.get(Calendar.DAY_OF_WEEK) != WeekStart.dayOfWeek(weekStart)) {
                        // The copy steps back one day at a time until its weekday equals the week
                        // start. A Thursday with a Monday start steps back three days.
                        calendar.add(Calendar.DAY_OF_MONTH, -1)
                    }

                    calendar.add(Calendar.DAY_OF_WEEK, viewModel.selectedDay ?: 0)

                    viewModel.selectedDayInMillis = calendar.timeInMillis

                    val calendar2 = Calendar.getInstance().apply {
                        time = viewModel.today.time
                    }
                    val weekStart2 = viewModel.getFirstDayOfWeek()
                    while (calendar2.get(Calendar.DAY_OF_WEEK) != WeekStart.dayOfWeek(weekStart2)) {
                        // The second walk reaches the same week start and is handed to
                        // fillWeekDays to rebuild the seven visible days.
                        calendar2.add(Calendar.DAY_OF_MONTH, -1)
                    }
                    viewModel.fillWeekDays(calendar2)
                    viewModel.publishState()
                    onSendSelectedDay(viewModel.formatSelectedDate())
                },
                showProgress = showProgress
            )
        }
        WeekSelector(
            backgroundColorRes = colorRes,
            selectedColor = accentColor,
            weekDays = weekState.weekDays,
            selectedDay = weekState.daySelected,
            dayLetters = dayLetters,
            onClickDay = { day ->
                viewModel.updateDayOfWeekSelected(day)
                onSendSelectedDay(viewModel.formatSelectedDate())
            },
            onPreviousWeekClick = {
                viewModel.today.add(Calendar.DAY_OF_MONTH, -7)

                val weekStartDate = Calendar.getInstance().apply {
                    timeInMillis = viewModel.today.timeInMillis
                }
                val weekStart = viewModel.getFirstDayOfWeek()
                while (weekStartDate.get(Calendar.DAY_OF_WEEK) != WeekStart.dayOfWeek(weekStart)) {
                    weekStartDate.add(Calendar.DAY_OF_MONTH, -1)
                }
                viewModel.fillWeekDays(weekStartDate)

                val selectedDate = Calendar.getInstance().apply {
                    time = viewModel.today.time
                }
                val weekStart2 = viewModel.getFirstDayOfWeek()
                while (selectedDate.get(Calendar.DAY_OF_WEEK) != WeekStart.dayOfWeek(weekStart2)) {
                    selectedDate.add(Calendar.DAY_OF_MONTH, -1)
                }
                selectedDate.add(Calendar.DAY_OF_WEEK, viewModel.selectedDay ?: 0)
                viewModel.selectedDayInMillis = selectedDate.timeInMillis
                viewModel.publishState()
                onSendSelectedDay(viewModel.formatSelectedDate())
            },
            onNextWeekClick = {
                viewModel.today.add(Calendar.DAY_OF_MONTH, 7)

                val weekStartDate = Calendar.getInstance().apply {
                    timeInMillis = viewModel.today.timeInMillis
                }
                val weekStart = viewModel.getFirstDayOfWeek()
                while (weekStartDate.get(Calendar.DAY_OF_WEEK) != WeekStart.dayOfWeek(weekStart)) {
                    weekStartDate.add(Calendar.DAY_OF_MONTH, -1)
                }
                viewModel.fillWeekDays(weekStartDate)

                val selectedDate = Calendar.getInstance().apply {
                    time = viewModel.today.time
                }
                val weekStart2 = viewModel.getFirstDayOfWeek()
                while (selectedDate.get(Calendar.DAY_OF_WEEK) != WeekStart.dayOfWeek(weekStart2)) {
                    selectedDate.add(Calendar.DAY_OF_MONTH, -1)
                }
                selectedDate.add(Calendar.DAY_OF_WEEK, viewModel.selectedDay ?: 0)
                viewModel.selectedDayInMillis = selectedDate.timeInMillis
                viewModel.publishState()
                onSendSelectedDay(viewModel.formatSelectedDate())
            }
        )
    }
}

/**
 * Renders a bordered, clickable "Month, Year" label with an optional spinner. Clicking it raises
 * the flag that shows the date picker.
 */
@Composable
fun DateField(
    modifier: Modifier = Modifier,
    accentColor: Color,
    selectedMillis: Long,
    setDateCalendar: (Int, Int, Int) -> Unit,
    showProgress: Boolean = false
) {
    val showDialog = remember { mutableStateOf(false) }

    // Rebuilt from selectedMillis on every recomposition, so both the label and the dialog's initial
    // date follow selectedMillis.
    val calendar = Calendar.getInstance()
    calendar.timeInMillis = selectedMillis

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
        // Calendar.MONTH is zero-based and indexes the default-locale month names directly. The
        // first character is then title-cased, so a lowercase name such as "marzo" shows as
        // "Marzo".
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

        // The spinner sits beside the label inside the same row and changes only the row's width,
        // never its click behaviour.
        if (showProgress) {
            Box(modifier = Modifier) {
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

    // The dialog is built and shown once while the flag is true, and dismissed when the flag is
    // cleared or the composition is left.
    if (showDialog.value) {
        val context = LocalContext.current

        // Because this remember sits inside the if, the dialog is forgotten when the flag goes
        // false. The next opening builds a new dialog that starts from the current selectedMillis.
        val datePickerDialog = remember { DatePickerDialog(
            context,
            { _, year, month, dayOfMonth ->
                setDateCalendar(year, month, dayOfMonth)
                // DatePickerDialog reports a zero-based month, which matches the Calendar.set call
                // in setDateCalendar. No conversion is needed.
                showDialog.value = false
            },
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        ) }

        // Cancelling through back, a tap outside or the cancel button only clears the flag and
        // never calls setDateCalendar.
        datePickerDialog.setOnCancelListener {
            showDialog.value = false
        }

        // Keyed on the remembered dialog, the effect shows it once per opening. When the flag
        // clears, the branch leaves composition and onDispose dismisses the dialog.
        DisposableEffect(datePickerDialog) {
            datePickerDialog.show()
            onDispose { datePickerDialog.dismiss() }
        }
    }
}
