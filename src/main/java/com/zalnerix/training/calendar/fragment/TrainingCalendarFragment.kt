package com.zalnerix.training.calendar.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.proyecto.sportium.R
import com.zalnerix.calendaritem.CalendarWeekSelector
import java.text.DateFormat
import java.text.DateFormatSymbols
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import listener.CalendarWeekSelectorListener

/** The training calendar: a week from Monday (the selector's arrows and date picker move it), the day picked, and the way to register an activity. */
class TrainingCalendarFragment : Fragment(), CalendarWeekSelectorListener {
    private lateinit var dayText: TextView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_training_calendar, container, false).apply {
            dayText = requireViewById(R.id.tv_calendar_day)
            requireViewById<CalendarWeekSelector>(R.id.week_selector).apply {
                setArrayLetterDays(arrayListOf(*resources.getStringArray(R.array.training_week_letters)))
                setArrayMonthsName(ArrayList(DateFormatSymbols.getInstance().months.take(12)))
                setCalendarWeekSelectorListener(this@TrainingCalendarFragment)
                setDate(Date(), Calendar.MONDAY)
                getDaySelectedString()?.let(::onDaySelected)
            }
            requireViewById<View>(R.id.tv_register_activity).setOnClickListener {
                findNavController().navigate(R.id.action_to_register_activity_logs)
            }
        }

    override fun onDaySelected(date: String) {
        dayText.text = DateFormat.getDateInstance(DateFormat.FULL).format(SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(date)!!)
    }
}
