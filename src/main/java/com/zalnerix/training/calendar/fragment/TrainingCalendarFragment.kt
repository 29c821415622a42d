/*
 * Shows a Monday-first week selector, the full date of the picked day, and one text row per
 * session loaded for that day from CalendarRepository. Each day pick clears the list and starts a
 * load in the lifecycle scope. A stale result for an earlier pick is dropped, and a failed load
 * shows the no-sessions row. A session row opens the exercise list with the session and its done
 * and total counts.
 */
package com.zalnerix.training.calendar.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import calendarnav.WorkoutArgs
import com.proyecto.sportium.R
import com.zalnerix.calendaritem.CalendarWeekSelector
import com.zalnerix.training.calendar.CalendarRepository
import java.io.IOException
import java.text.DateFormat
import java.text.DateFormatSymbols
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.launch
import listener.CalendarWeekSelectorListener
import org.koin.android.ext.android.inject
import retrofit2.HttpException

/**
 * The training calendar: a week from Monday (the selector's arrows and date picker move it), the
 * day picked with its sessions from the server (a session opens its exercises), and the way to
 * register an activity.
 */
class TrainingCalendarFragment : Fragment(), CalendarWeekSelectorListener {
    private val repository: CalendarRepository by inject()
    private lateinit var dayText: TextView
    private lateinit var sessionList: LinearLayout
    /**
     * The day last picked, compared with each load's date to drop stale results.
     */
    private var day = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_training_calendar, container, false).apply {
            dayText = requireViewById(R.id.tv_calendar_day)
            sessionList = requireViewById(R.id.ll_calendar_sessions)
            requireViewById<CalendarWeekSelector>(R.id.week_selector).apply {
                // Spreads the resource array into the selector's day letters.
                setArrayLetterDays(arrayListOf(*resources.getStringArray(R.array.training_week_letters)))
                // getMonths can return thirteen entries, the last one empty, so only the first
                // twelve are passed.
                setArrayMonthsName(ArrayList(DateFormatSymbols.getInstance().months.take(12)))
                setCalendarWeekSelectorListener(this@TrainingCalendarFragment)
                // Starts on today's week, with Monday as the first day.
                setDate(Date(), Calendar.MONDAY)
                // Loads the selector's current day at once, if it reports one, so the screen is
                // not empty on open.
                getDaySelectedString()?.let(::onDaySelected)
            }
            requireViewById<View>(R.id.tv_register_activity).setOnClickListener {
                findNavController().navigate(R.id.action_to_register_activity_logs)
            }
        }

    override fun onDaySelected(date: String) {
        // Parses the yyyy-MM-dd string with a fixed locale and shows it in the device's full date
        // style.
        dayText.text = DateFormat.getDateInstance(DateFormat.FULL).format(SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(date)!!)
        day = date
        // Cleared at once, so the previous day's rows never show under the new date while loading.
        sessionList.removeAllViews()
        lifecycleScope.launch {
            val sessions = try {
                repository.getDaySessions(date).sessions
            } catch (e: HttpException) {
                emptyList()
            } catch (e: IOException) {
                emptyList()
            }
            // Only the day still picked shows its sessions
            if (day != date) return@launch
            // Cleared again because another load for the same date may have filled the list in the
            // meantime.
            sessionList.removeAllViews()
            if (sessions.isEmpty()) sessionList.addView(row(getString(R.string.txt_training_calendar_no_sessions)))
            sessions.forEach { session ->
                val total = session.warmUpPart.size + session.mainPart.size + session.calmDownPart.size
                // The total counts all three parts. A session with 2 warm-up, 5 main and 1
                // calm-down exercises, 3 of them done, shows 3 of 8.
                sessionList.addView(row(getString(R.string.txt_training_calendar_session, session.numberSession, session.done.size, total)).apply {
                    setOnClickListener {
                        // The same done and total counts go to the exercise list as navigation
                        // arguments.
                        findNavController().navigate(R.id.action_to_calendar_exercise_list, WorkoutArgs(session, session.done.size, total).toBundle())
                    }
                })
            }
        }
    }

    private fun row(text: String) = TextView(requireContext()).apply {
        this.text = text
        // These padding values are raw pixels, not dp.
        setPadding(48, 24, 48, 24)
    }
}
