/*
 * Shows a strip of seven ItemDaySelector views under a header with the month and year, arrows for
 * the previous and next week, and a date-picker button. Every path to a new week (setDate, the
 * arrows and the picker) turns a date into a 0-based column index for the configured week start.
 * It then rewinds the date to that week start and calls updateDays, which assigns the seven
 * consecutive dates and marks the column. With its callback flag set, updateDays goes on to
 * selectDayIndex, which rewrites the header and reports the selected date string to the listener.
 * monthNames and firstDayOfWeek are shared by all these paths, so setArrayMonthsName must be
 * called before the first date is shown.
 */
package com.zalnerix.calendaritem

import android.app.DatePickerDialog
import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.DatePicker
import android.widget.FrameLayout
import android.widget.TextView
import com.proyecto.sportium.R
import databinding.ComponentCalendarWeekSelectorBinding
import java.util.Calendar
import java.util.Date
import java.util.concurrent.atomic.AtomicBoolean
import listener.CalendarWeekNavigationListener
import listener.CalendarWeekSelectorListener

class CalendarWeekSelector @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet
) : FrameLayout(context, attributeSet), View.OnClickListener, DatePickerDialog.OnDateSetListener {

    /**
     * Inflated once in init; calendarWeekSelectorBinding unwraps it with !!, which holds because
     * init assigns it before any use.
     */
    private val binding: ComponentCalendarWeekSelectorBinding?
    private var listener: CalendarWeekSelectorListener? = null
    /**
     * Holds exactly seven views, with column 0 as the first day of the week; every index computed
     * below is a position in this list.
     */
    private val daySelectors: List<ItemDaySelector>
    private val selectedDateText: TextView
    /**
     * Value passed to WeekStart.dayOfWeek; only setDate changes it, so until then navigation uses
     * the default of 1.
     */
    private var firstDayOfWeek = 1
    /**
     * Resolved color from the tintSelector attribute; setCustomColor replaces it, but the views
     * only pick up the new value on refreshTint.
     */
    private var tintColor: Int
    /**
     * Indexed by Calendar.MONTH (0 to 11), so it needs twelve entries, and it must be set before
     * formatMonthYear runs or the lateinit read throws.
     */
    private lateinit var monthNames: ArrayList<String>
    private val clickLocked = AtomicBoolean(false)

    val calendarWeekSelectorBinding: ComponentCalendarWeekSelectorBinding
        get() = binding!!

    init {
        val typedArray = context.obtainStyledAttributes(
            attributeSet,
            R.styleable.CalendarWeekSelectorAttrs
        )

        val resourceId = typedArray.getResourceId(
            R.styleable.CalendarWeekSelectorAttrs_tintSelector,
            android.R.color.black
        )
        tintColor = androidx.core.content.ContextCompat.getColor(
            context,
            resourceId
        )

        // Inflated with no parent and attached further down with addView, so this FrameLayout is
        // its only container.
        binding = LayoutInflater.from(context).inflate(
            R.layout.component_calendar_week_selector,
            null,
            false
        ).let {
            ComponentCalendarWeekSelectorBinding.bind(it)
        }
        daySelectors = listOf(
            calendarWeekSelectorBinding.itemDay1,
            calendarWeekSelectorBinding.itemDay2,
            calendarWeekSelectorBinding.itemDay3,
            calendarWeekSelectorBinding.itemDay4,
            calendarWeekSelectorBinding.itemDay5,
            calendarWeekSelectorBinding.itemDay6,
            calendarWeekSelectorBinding.itemDay7
        )
        // Passes the resource id, not the resolved color; refreshTint instead sends a resolved
        // color through setSelectorColorCustom.
        setTintItemDays(resourceId)

        calendarWeekSelectorBinding.ivLeftArrow.setOnClickListener(this)
        calendarWeekSelectorBinding.ivLeftArrow.setColorFilter(tintColor, PorterDuff.Mode.SRC_IN)
        calendarWeekSelectorBinding.ivRightArrow.setOnClickListener(this)
        calendarWeekSelectorBinding.ivRightArrow.setColorFilter(tintColor, PorterDuff.Mode.SRC_IN)
        selectedDateText = calendarWeekSelectorBinding.tvSelectedDateText
        selectedDateText.setTextColor(tintColor)
        calendarWeekSelectorBinding.ivCalendar.setOnClickListener {
            // The picker opens on today's date, not on the selected day; its result arrives in
            // onDateSet.
            val c: Calendar = Calendar.getInstance()
            val dpd: DatePickerDialog = DatePickerDialog(
                context,
                this,
                c.get(Calendar.YEAR),
                c.get(Calendar.MONTH),
                c.get(Calendar.DAY_OF_MONTH)
            )
            dpd.show()
        }
        calendarWeekSelectorBinding.ivCalendar.setColorFilter(tintColor, PorterDuff.Mode.SRC_IN)

        if (typedArray.getBoolean(R.styleable.CalendarWeekSelectorAttrs_hideHeaderSelector, false)) {
            calendarWeekSelectorBinding.lyHeaderSelector.visibility = GONE
        }

        for (selector in daySelectors) {
            selector.setOnClickListener(this)
        }

        addView(calendarWeekSelectorBinding.root)
        // Recycled only after the last attribute read, the hideHeaderSelector flag.
        typedArray.recycle()
    }

    fun setCalendarWeekSelectorListener(listener: CalendarWeekSelectorListener) {
        this.listener = listener
    }

    fun setArrayLetterDays(letterDays: ArrayList<String>) {
        for (selector in daySelectors) {
            selector.setListLetters(letterDays)
        }
    }

    fun setArrayMonthsName(months: ArrayList<String>) {
        monthNames = months
    }

    /**
     * Only stores the color; nothing is repainted until refreshTint is called.
     */
    fun setCustomColor(customColor: Int) {
        tintColor = customColor
    }

    fun refreshTint() {
        calendarWeekSelectorBinding.ivLeftArrow.setColorFilter(tintColor, PorterDuff.Mode.SRC_IN)
        calendarWeekSelectorBinding.ivRightArrow.setColorFilter(tintColor, PorterDuff.Mode.SRC_IN)
        calendarWeekSelectorBinding.tvSelectedDateText.setTextColor(tintColor)
        calendarWeekSelectorBinding.ivCalendar.setColorFilter(tintColor, PorterDuff.Mode.SRC_IN)
        setCustomTintItemDays(tintColor)
        requestLayout()
    }

    private fun setTintItemDays(tintColor: Int) {
        for (selector in daySelectors) {
            selector.setSelectorColor(tintColor)
        }
    }

    private fun setCustomTintItemDays(customColor: Int) {
        for (selector in daySelectors) {
            selector.setSelectorColorCustom(customColor)
        }
    }

    /**
     * Marks exactly the column equal to dayIndex and clears the others. With an index outside 0..6
     * no day stays selected, so both the header update and the listener call are skipped.
     */
    fun selectDayIndex(dayIndex: Int) {
        for (i in daySelectors.indices) {
            val selector = daySelectors[i]
            selector.setDaySelected(i == dayIndex)
        }
        val selectedDateString = getDaySelectedString()

        val calendar = getDaySelected()
        if (calendar != null) {
            selectedDateText.text = formatMonthYear(calendar)
        }
        if (selectedDateString != null) {
            listener?.onDaySelected(selectedDateString)
        }
    }

    /**
     * calendar must already be at the week start. Each column gets the current date, then the
     * calendar moves one day on, so the caller's object ends up seven days later.
     */
    fun updateDays(calendar: Calendar, dayIndex: Int?, launchCallback: Boolean) {
        for (i in daySelectors.indices) {
            val selector = daySelectors[i]
            selector.assignDate(calendar)
            selector.setDaySelected(
                dayIndex == i
            )
            calendar.add(Calendar.DATE, 1)
        }

        // If dayIndex is null or out of range, nothing is selected and the header keeps its old
        // text.
        getDaySelected()?.also { calendar ->
            this.selectedDateText.text = formatMonthYear(calendar)
            if (launchCallback) {
                // Recomputes the column from the selected date, which gives dayIndex back, so this
                // path re-runs selectDayIndex mainly to reach the listener.
                selectDayIndex(
                    if (WeekStart.dayOfWeek(firstDayOfWeek) == Calendar.MONDAY) {
                        if (calendar[Calendar.DAY_OF_WEEK] == Calendar.SUNDAY) {
                            6
                        } else {
                            calendar[Calendar.DAY_OF_WEEK] - 2
                        }
                    } else {
                        calendar[Calendar.DAY_OF_WEEK] - 1
                    }
                )
            }
        }
    }

    override fun onClick(v: View) {
        // Clicks are handled only while clickLocked is false; the view id then decides between
        // previous week, next week and a day column.
        clickLocked.get().not().takeIf { it }?.apply {
            if (v.id == R.id.iv_left_arrow) {
                val intCalendar = getDaySelected()
                if (intCalendar != null) {
                    // Moves the selected date back one week while keeping its weekday, so the same
                    // column stays selected in the new week.
                    intCalendar.add(Calendar.DAY_OF_WEEK, -7)
                    // For a Monday start, Monday (2) gives column 0, Wednesday (4) gives 2, and
                    // Sunday (1) wraps to 6. For any other start, DAY_OF_WEEK minus 1 is used, so
                    // Sunday gives 0 and Wednesday gives 3.
                    val selectedDay = if (WeekStart.dayOfWeek(firstDayOfWeek) == Calendar.MONDAY) {
                        if (intCalendar[Calendar.DAY_OF_WEEK] == Calendar.SUNDAY) {
                            6
                        } else {
                            intCalendar[Calendar.DAY_OF_WEEK] - 2
                        }
                    } else {
                        intCalendar[Calendar.DAY_OF_WEEK] - 1
                    }
                    // Ends only if WeekStart.dayOfWeek(firstDayOfWeek) yields a DAY_OF_WEEK value (1..7); then
                    // it takes at most six steps.
                    while (intCalendar[Calendar.DAY_OF_WEEK] != WeekStart.dayOfWeek(firstDayOfWeek)) {
                        intCalendar.add(Calendar.DATE, -1)
                    }
                    // updateDays calls selectDayIndex, so the listener gets onDaySelected before
                    // onPreviousWeek.
                    updateDays(intCalendar, selectedDay, true)
                    (listener as? CalendarWeekNavigationListener)?.onPreviousWeek()
                }
            } else if (v.id == R.id.iv_right_arrow) {
                val intCalendar = getDaySelected()
                if (intCalendar != null) {
                    // Same as the left arrow but seven days forward. The loop below still steps
                    // backwards because it looks for the start of the week that holds the new
                    // date.
                    intCalendar.add(Calendar.DAY_OF_WEEK, 7)
                    val selectedDay = if (WeekStart.dayOfWeek(firstDayOfWeek) == Calendar.MONDAY) {
                        if (intCalendar[Calendar.DAY_OF_WEEK] == Calendar.SUNDAY) {
                            6
                        } else {
                            intCalendar[Calendar.DAY_OF_WEEK] - 2
                        }
                    } else {
                        intCalendar[Calendar.DAY_OF_WEEK] - 1
                    }
                    while (intCalendar[Calendar.DAY_OF_WEEK] != WeekStart.dayOfWeek(firstDayOfWeek)) {
                        intCalendar.add(Calendar.DATE, -1)
                    }
                    updateDays(intCalendar, selectedDay, true)
                    (listener as? CalendarWeekNavigationListener)?.onNextWeek()
                }
            } else {
                // Any other click comes from a day column. Its assigned date yields the column
                // index, and the week itself is not rebuilt.
                val intCalendar = (v as ItemDaySelector).dateAssigned
                val selectedDay =
                    if (WeekStart.dayOfWeek(firstDayOfWeek) == Calendar.MONDAY) {
                        if (intCalendar[Calendar.DAY_OF_WEEK] == Calendar.SUNDAY) {
                            6
                        } else {
                            intCalendar[Calendar.DAY_OF_WEEK] - 2
                        }
                    } else {
                        intCalendar[Calendar.DAY_OF_WEEK] - 1
                    }
                selectDayIndex(selectedDay)
            }
        }
    }

    /**
     * monthOfYear from the picker is 0-based, as Calendar.set expects. The chosen date's week
     * replaces the strip and the listener is called.
     */
    override fun onDateSet(view: DatePicker, year: Int, monthOfYear: Int, dayOfMonth: Int) {
        val calendar = Calendar.getInstance()
        calendar.set(
            year, monthOfYear, dayOfMonth
        )
        val selectedDay =
            if (WeekStart.dayOfWeek(firstDayOfWeek) == Calendar.MONDAY) {
                if (calendar[Calendar.DAY_OF_WEEK] == Calendar.SUNDAY) {
                    6
                } else {
                    calendar[Calendar.DAY_OF_WEEK] - 2
                }
            } else {
                calendar[Calendar.DAY_OF_WEEK] - 1
            }
        while (calendar[Calendar.DAY_OF_WEEK] != WeekStart.dayOfWeek(firstDayOfWeek)) {
            calendar.add(Calendar.DATE, -1)
        }
        updateDays(calendar, selectedDay, true)
    }

    /**
     * Stores the week start before computing, so later navigation uses it. The listener is not
     * notified. date must be non-null, because Calendar.setTime rejects null.
     */
    fun setDate(date: Date?, firstDayEnum: Int) {
        firstDayOfWeek = firstDayEnum
        val calendar = Calendar.getInstance()
        calendar.time = date
        val selectedDay =
            if (WeekStart.dayOfWeek(firstDayOfWeek) == Calendar.MONDAY) {
                if (calendar[Calendar.DAY_OF_WEEK] == Calendar.SUNDAY) {
                    6
                } else {
                    calendar[Calendar.DAY_OF_WEEK] - 2
                }
            } else {
                calendar[Calendar.DAY_OF_WEEK] - 1
            }
        while (calendar[Calendar.DAY_OF_WEEK] != WeekStart.dayOfWeek(firstDayOfWeek)) {
            calendar.add(Calendar.DATE, -1)
        }
        updateDays(calendar, selectedDay, false)
    }

    /**
     * Builds "<month name> | <year>"; for MONTH 0 it reads monthNames[0].
     */
    fun formatMonthYear(selectedDate: Calendar): String {
        val monthName: String = monthNames[selectedDate.get(Calendar.MONTH)]
        val year = selectedDate.get(Calendar.YEAR)
        return "$monthName | $year"
    }

    /**
     * Both getters return data from the first selected column, or null when none is selected.
     */
    fun getDaySelected(): Calendar? =
        daySelectors.find { it.isDaySelected() }?.dateAssigned

    fun getDaySelectedString(): String? =
        daySelectors.find { it.isDaySelected() }?.dateAssignedString

    private companion object {
        private const val DEFAULT_ZERO = 0
    }
}
