/*
 * Exercises the training calendar's week strip by the path a member takes: the home screen's
 * training row starts TrainingActivity, and the test builds that activity from the captured
 * intent. The date picker sets a day, and the strip then shows that day's week from Monday to
 * Sunday. The arrows move the choice by whole weeks, and a tapped day moves it within the week.
 * Each change is read from the seven day numbers and the header texts, settling after every tap.
 */
package com.zalnerix.calendaritem

import android.app.Application
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.proyecto.sportium.R
import com.zalnerix.training.activities.TrainingActivity
import java.util.Calendar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import start.AppHost
import start.tapView
import start.viewTexts

/** The training calendar's week selector, as the member opens it from the CENTER tab's training row. */
@RunWith(RobolectricTestRunner::class)
class CalendarWeekSelectorTest {
    private val server = AppHost.startServer(ApplicationProvider.getApplicationContext<Application>())
    /**
     * The seven day items in strip order, Monday first, so item_day_5 is the Friday.
     */
    private val days = listOf(R.id.item_day_1, R.id.item_day_2, R.id.item_day_3, R.id.item_day_4, R.id.item_day_5, R.id.item_day_6, R.id.item_day_7)

    @After
    fun stop() = server.stop()

    private fun open(): TrainingActivity {
        val context = ApplicationProvider.getApplicationContext<Application>()
        // startHome signs the member in and opens the home screen. The training row there starts
        // the activity, and its intent is replayed into a built TrainingActivity.
        val home = AppHost.startHome(context, server.members.first { it.name == "Ana" })
        tapView(home, context.getString(R.string.txt_training_calendar))
        return Robolectric.buildActivity(TrainingActivity::class.java, shadowOf(home).nextStartedActivity).setup().get().also { AppHost.settle() }
    }

    /**
     * Reads each day item's number text, which gives seven strings in strip order.
     */
    private fun numbers(activity: TrainingActivity) = days.map { activity.requireViewById<View>(it).requireViewById<TextView>(R.id.tv_day_number).text.toString() }

    private fun tap(activity: TrainingActivity, id: Int) {
        activity.requireViewById<View>(id).performClick()
        AppHost.settle()
    }

    @Test
    fun thePickedDayShowsItsWeekFromMondayAndTheArrowsAndDaysMoveTheChoice() {
        val activity = open()
        tap(activity, R.id.iv_calendar)
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply {
            // Calendar months are zero-based, and Calendar.DECEMBER names the right one. The 16th
            // is a Wednesday, so the strip runs from 14 to 20.
            updateDate(2026, Calendar.DECEMBER, 16)
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        AppHost.settle()
        assertEquals((14..20).map(Int::toString), numbers(activity))
        assertTrue(viewTexts(activity).toString(), listOf("December | 2026", "Wednesday, December 16, 2026").all { it in viewTexts(activity) })
        // The same weekday a week later, then a day of that week
        tap(activity, R.id.iv_right_arrow)
        // A week after the 16th is the 23rd, which lies in the week from 21 to 27.
        assertEquals((21..27).map(Int::toString), numbers(activity))
        tap(activity, R.id.item_day_5)
        // Item 5 of that week is the 25th, a Friday.
        assertTrue("Friday, December 25, 2026" in viewTexts(activity))
        // Four weeks back the Friday is in November
        repeat(4) { tap(activity, R.id.iv_left_arrow) }
        // Four weeks back from the week that starts on the 21st is the week starting 23 November,
        // so the numbers run 23 to 29 and the Friday is the 27th.
        assertEquals(listOf("23", "24", "25", "26", "27", "28", "29"), numbers(activity))
        assertTrue(listOf("November | 2026", "Friday, November 27, 2026").all { it in viewTexts(activity) })
    }

    @Test
    fun registeringAnActivityLeadsToTheActivityLogs() {
        val activity = open()
        tapView(activity, activity.getString(R.string.txt_training_register_activity))
        // A member with no logged activity gets the empty text.
        assertTrue("No activity logged yet" in viewTexts(activity))
    }
}
