/*
 * Drives the booking activity end to end under Robolectric against an in-process server that each
 * test fills with the same three classes. start() refills the server's weekly schedule, signs a
 * member in, marks the app online, builds the activity and settles pending work, so every test
 * begins from the same screen. The tests then tap, type or pick dates through the AppHost and
 * ComposeNodes helpers and read back the visible texts. They settle after each step so that loaded
 * data reaches the screen before it is read. The server is stopped after every test.
 */
package com.zalnerix.booking.ui.activities

import android.app.Activity
import android.app.Application
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import server.BookingRoutes
import start.AppHost
import start.ComposeNodes
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.format.TextStyle
import java.util.Locale

/**
 * The booking flow from its activity: the timetable of the day from the server replacement, the
 * week calendar, the search, the favourites, the filter and the schedule's sheet.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp")
class BookingActivityTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    /**
     * JUnit builds a new instance for each test, so each test gets its own server, and fixtures
     * changed in one test never reach the next.
     */
    private val server = AppHost.startServer(context)
    /**
     * single() fails the setup when the server holds no booking area or more than one.
     */
    private val booking = server.areas.filterIsInstance<BookingRoutes>().single()
    /**
     * otherDay is derived from today: on a Thursday it is the Monday three days earlier, and on a
     * Monday it is the Tuesday after. The two days therefore always differ and share one week
     * strip.
     */
    private val today = LocalDate.now()
    /** Another day of the week shown (it starts on Monday). */
    private val otherDay = if (today.dayOfWeek == DayOfWeek.MONDAY) today.plusDays(1) else today.with(DayOfWeek.MONDAY)

    @After
    fun stop() = server.stop()

    /**
     * The end time comes from overwriting the minutes at indexes 3 and 4 with "45", so "09:00"
     * runs to "09:45". dayOfWeek.value is 1 for Monday through 7 for Sunday.
     */
    private fun weekly(day: LocalDate, activity: Int, time: String) = BookingRoutes.WeeklyClass(
        day.dayOfWeek.value, activity, time, time.replaceRange(3, 5, "45"), "Room 1", "Marta", 20, 2, "Easy"
    )

    /** Today Yoga (Ana's favourite) and Spinning; the other day Pilates. */
    private fun start(): BookingActivity {
        // Clearing first drops the server's own fixture classes, so only the three classes below
        // appear.
        booking.weekSchedule.clear()
        booking.weekSchedule += listOf(weekly(today, 21, "09:00"), weekly(today, 11, "19:00"), weekly(otherDay, 22, "10:00"))
        AppHost.signIn(context, server.members.first { it.name == "Ana" })
        AppHost.online(context)
        // setup() takes the activity through create, start and resume, and settle lets the first
        // schedule fetch finish before the screen is read.
        val activity = Robolectric.buildActivity(BookingActivity::class.java).setup().get()
        AppHost.settle()
        return activity
    }

    private fun Activity.texts() = AppHost.screenTexts(this)

    @Test
    fun timetableShowsTodaysScheduleFromTheServer() {
        val texts = start().texts()
        // Each time appears as start and end joined by a dash, both built by weekly.
        assertTrue(texts.containsAll(listOf("Timetable", "Yoga", "09:00-09:45", "Spinning", "19:00-19:45")))
        assertFalse("Pilates" in texts)
    }

    @Test
    fun anEmptyDayShowsTheEmptyText() {
        val activity = start()
        // The schedule is emptied after the first load, so the Timetable click has to fetch again
        // before the empty text can show.
        booking.weekSchedule.removeIf { it.dayOfWeek == today.dayOfWeek.value }
        ComposeNodes.clickDescription(activity.window.decorView, "Timetable")
        assertTrue("There are no activities on this day" in activity.texts())
    }

    @Test
    fun pickingAnotherDayOfTheWeekShowsItsSchedule() {
        val activity = start()
        // Day numbers in the strip are zero-padded to two digits, so the 9th is tapped as "09".
        AppHost.tap(activity, "%02d".format(otherDay.dayOfMonth))
        val texts = activity.texts()
        assertTrue("Pilates" in texts)
        assertFalse("Yoga" in texts)
    }

    @Test
    fun aDatePickedInTheCalendarShowsItsSchedule() {
        val activity = start()
        val picked = otherDay.plusWeeks(1)
        // The header text is the full month name, a comma and the year, as in "December, 2026".
        // The test expects tapping it to open a date picker.
        AppHost.tap(activity, "%s, %d".format(today.month.getDisplayName(TextStyle.FULL, Locale.getDefault()), today.year))
        // A day tapped in the strip meanwhile leaves the one picker open
        AppHost.tap(activity, "%02d".format(otherDay.dayOfMonth))
        // The isShowing filter counts only the pickers that are still open, so a second picker
        // opened by the strip tap would make the count 2.
        assertEquals(1, ShadowDialog.getShownDialogs().count { it is DatePickerDialog && it.isShowing })
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // DatePickerDialog months are zero-based, hence monthValue - 1.
        picker.updateDate(picked.year, picked.monthValue - 1, picked.dayOfMonth)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppHost.settle()
        // The picked date is otherDay one week later, so it falls on the same weekday and shows
        // the Pilates class.
        assertTrue("%02d".format(picked.dayOfMonth) in activity.texts())
        assertTrue("Pilates" in activity.texts())
        assertFalse("Yoga" in activity.texts())
    }

    @Test
    fun searchAndFavouritesNarrowTheDay() {
        val activity = start()
        // "spin" keeps the Spinning row although the name starts with a capital S, so the search
        // match ignores case.
        ComposeNodes.type(activity.window.decorView, "spin")
        assertTrue("Spinning" in activity.texts())
        assertFalse("Yoga" in activity.texts())
        // The search is emptied first, so the next check sees the favourites toggle alone, which
        // leaves only the favourite Yoga class.
        ComposeNodes.type(activity.window.decorView, "")
        ComposeNodes.clickToggle(activity.window.decorView)
        assertTrue("Yoga" in activity.texts())
        assertFalse("Spinning" in activity.texts())
    }

    @Test
    fun filterKeepsOnlyTheChosenTypes() {
        val activity = start()
        ComposeNodes.clickDescription(activity.window.decorView, "Filter")
        // The filter activity is started for a result. The test builds it from the captured intent
        // and later hands its result back with receiveResult, since Robolectric does not run the
        // second activity by itself.
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(FilterCalendarTypesActivity::class.java.name, request.intent.component?.className)
        val filter = Robolectric.buildActivity(FilterCalendarTypesActivity::class.java, request.intent).setup().get()
        AppHost.settle()
        AppHost.tap(filter, "Yoga")
        AppHost.tap(filter, "Confirm")
        // Confirming is expected to finish the filter, with the chosen types carried in its result
        // intent.
        assertTrue(filter.isFinishing)
        shadowOf(activity).receiveResult(request.intent, shadowOf(filter).resultCode, shadowOf(filter).resultIntent)
        AppHost.settle()
        assertTrue("Yoga" in activity.texts())
        assertFalse("Spinning" in activity.texts())
    }

    @Test
    fun filterWithoutTypesFinishes() {
        // With an empty intent there are no types to offer, and the activity is expected to finish
        // straight away.
        val filter = Robolectric.buildActivity(FilterCalendarTypesActivity::class.java, Intent()).setup().get()
        assertTrue(filter.isFinishing)
    }

    @Test
    fun aBookedRowOpensTheBookedActivity() {
        // The booking is added before start(), so the first load already marks the Yoga class as
        // booked. The detail is then read from the latest dialog.
        booking.bookings += BookingRoutes.Booking("token-ana", "Ana", 21)
        val activity = start()
        AppHost.tap(activity, "Yoga")
        val detail = ShadowDialog.getLatestDialog().window!!.decorView
        // The date reads day/month/year with a two-digit day and month, so day 5 of month 3 gives
        // "05/03/" followed by the year.
        val date = "%02d/%02d/%d".format(today.dayOfMonth, today.monthValue, today.year)
        assertTrue(ComposeNodes.texts(detail).containsAll(listOf("Yoga", "Your booking", date, "09:00", "45 min", "Your note")))
        ComposeNodes.clickText(detail, "Details")
        // With no description on the activity, the Details view shows its fallback text.
        assertTrue("This activity has no description" in ComposeNodes.texts(detail))
    }

    @Test
    fun infoShowsTheScheduleSheet() {
        val activity = start()
        AppHost.tap(activity, "Info")
        val sheet = ShadowDialog.getLatestDialog().window!!.decorView
        // The "Easy" and the 2 passed by weekly are expected as "Easy" and "2 credits", and "45
        // min" is the span from 09:00 to 09:45.
        assertTrue(ComposeNodes.texts(sheet).containsAll(listOf("Activity information", "Easy", "2 credits", "45 min")))
    }
}
