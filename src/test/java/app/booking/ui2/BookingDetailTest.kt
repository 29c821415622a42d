/*
 * Drives the booking detail screen end to end under Robolectric. Each test seeds BookingRoutes on
 * the server that AppHost starts and signs in the server's member. It then opens BookingActivity
 * from a schedule extra via openDetail, or from the timetable, the induction tasks or the diary.
 * It taps Compose nodes by text and asserts both the screen's texts and the server's records.
 * Hub-confirmed actions finish asynchronously, so tests poll with settleUntil, and dialogs are
 * read through ShadowDialog. stop restores process-wide state that tests change: the default time
 * zone, the window recomposer factory and the hub manager singleton.
 */
package app.booking.ui2

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.InternalComposeUiApi
import androidx.compose.ui.platform.InfiniteAnimationPolicy
import androidx.compose.ui.platform.WindowRecomposerFactory
import androidx.compose.ui.platform.WindowRecomposerPolicy
import androidx.compose.ui.platform.createLifecycleAwareWindowRecomposer
import kotlinx.coroutines.awaitCancellation
import android.provider.CalendarContract
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import app.booking.viewmodel.ICalendarRepository
import com.zalnerix.booking.ui.activities.BookingActivity
import com.zalnerix.booking.ui.activities.WaitingListOptionsActivity
import com.zalnerix.common.entities.api.booking.ScheduleData
import com.zalnerix.common.ui.activities.WebViewActivity
import com.zalnerix.workout.activities.BookingWorkoutActivity
import navigation.args.BookingWorkoutActivityArgs
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSystemClock
import signalr.SignalRConnectionManager
import start.ComposeNodes
import server.BookingRoutes
import server.DiaryRoutes
import zennedor.ZenneDorActivity
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import com.zalnerix.inductionassistant.InductionAssistantTasks
import start.AppHost
import java.time.Duration
import java.time.LocalDate
import java.time.ZoneId
import java.util.TimeZone

/**
 * The booking detail (booking part 2) from the timetable's row or from BookingActivity with a
 * schedule: reserve, cancel, the waiting list, favourites, places, assistants, calendar and links,
 * against the server replacement and its booking hub.
 */
@OptIn(InternalComposeUiApi::class, ExperimentalComposeUiApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp")
class BookingDetailTest {
    /**
     * Robolectric's application, used for resources, sign-in and starting the server.
     */
    private val context = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Constructed with the test instance, and JUnit builds one instance per test, so each test
     * gets a fresh server.
     */
    private val server = AppHost.startServer(context)
    /**
     * single() fails unless the server has exactly one booking area.
     */
    private val booking = server.areas.filterIsInstance<BookingRoutes>().single()
    /**
     * The signed-in member throughout; its token identifies its bookings, favourites and accesses
     * on the server.
     */
    private val ana = server.members.first { it.name == "Ana" }
    /**
     * Fixed when the instance is built, whereas tomorrow is recomputed on each read.
     */
    private val today = LocalDate.now()
    private val tomorrow get() = LocalDate.now().plusDays(1)
    /**
     * Saved so that stop can undo the zone switch made by the west-of-UTC tests.
     */
    private val zone = TimeZone.getDefault()
    /** The spinners wait still, as a test of Compose has them, so that the looper can go idle. */
    private val recomposers = WindowRecomposerPolicy.getAndSetFactory(object : WindowRecomposerFactory {
        override fun createRecomposer(windowRootView: View) = windowRootView.createLifecycleAwareWindowRecomposer(object : InfiniteAnimationPolicy {
            // awaitCancellation never returns, so the block of an infinite animation never runs a
            // frame.
            override suspend fun <R> onInfiniteOperation(block: suspend () -> R): R = awaitCancellation()
        })
    })

    @After
    fun stop() {
        // The hub manager is process-wide: a new process (the next test) starts without it
        SignalRConnectionManager.instance?.hubConnection?.stop()
        SignalRConnectionManager.instance = null
        server.stop()
        TimeZone.setDefault(zone)
        // Puts back the factory saved above, so later tests get normal recomposers.
        WindowRecomposerPolicy.setFactory(recomposers)
    }

    /**
     * The class ends at minute 45 of its start hour: characters 3 to 5 of "19:00" become "45",
     * giving "19:45". dayOfWeek.value runs from 1 for Monday to 7 for Sunday.
     */
    private fun weekly(day: LocalDate, activity: Int, time: String, room: String = "Room 1", capacity: Int = 20, credits: Int = 0) =
        BookingRoutes.WeeklyClass(day.dayOfWeek.value, activity, time, time.replaceRange(3, 5, "45"), room, "Marta", capacity, credits, "Easy")

    /** The schedule of the date with the activity, opened in BookingActivity as the app hands it over. */
    private fun openDetail(date: LocalDate, activity: Int): BookingActivity {
        // Signs in and goes online before fetching, so both the fetch and the activity run as the
        // member.
        AppHost.signIn(context, ana)
        AppHost.online(context)
        // Fetches the date's schedules the way the app does, by the date's yyyy-MM-dd string.
        val day = runBlocking { GlobalContext.get().get<ICalendarRepository>().fetchSchedules(date.toString()) }
        // The !! fails on a null list, and first fails when no schedule has the activity.
        val dto = day.schedules!!.first { it.activity.id == activity }
        val intent = Intent(context, BookingActivity::class.java)
            .putExtra("bookingActionData", ScheduleData(date.toString(), dto, day.permission))
        // setup runs create, start and resume, and settle then lets the detail load.
        return Robolectric.buildActivity(BookingActivity::class.java, intent).setup().get().also { AppHost.settle() }
    }

    /** Runs the app until the hub's event has come and been shown (or a few seconds have gone). */
    private fun settleUntil(done: () -> Boolean) {
        // Eight real seconds at most; callers assert again afterwards, so a timeout still fails
        // with the screen's texts.
        val end = System.currentTimeMillis() + 8_000
        while (!done() && System.currentTimeMillis() < end) {
            AppHost.settle()
            // A short real sleep gives asynchronous work a chance to finish between settles.
            Thread.sleep(50)
        }
    }

    /**
     * The texts of every Compose node in the dialogs that are still showing.
     */
    private fun dialogTexts() = ShadowDialog.getShownDialogs().filter { it.isShowing }
        .flatMap { ComposeNodes.texts(it.window!!.decorView) }

    /**
     * Clicks in the most recently shown dialog that has the text, and throws if no showing dialog
     * does.
     */
    private fun clickInDialog(text: String) = ComposeNodes.clickText(
        ShadowDialog.getShownDialogs().last { it.isShowing && text in ComposeNodes.texts(it.window!!.decorView) }.window!!.decorView, text)

    @Test
    fun aTimetableRowOpensItsDetail() {
        // Clears the server's weekly classes so that the test's class is the only one.
        booking.weekSchedule.clear()
        booking.weekSchedule += weekly(today, 11, "19:00", room = "Cycling room")
        AppHost.signIn(context, ana)
        AppHost.online(context)
        // Opened without a schedule extra, BookingActivity shows the timetable.
        val activity = Robolectric.buildActivity(BookingActivity::class.java).setup().get()
        AppHost.settle()
        // Activity 11's class is listed as Spinning, and tapping its row opens the detail.
        AppHost.tap(activity, "Spinning")
        val texts = AppHost.screenTexts(activity)
        // Passing the texts as the message shows what was on screen when the check fails.
        assertTrue(texts.toString(), texts.containsAll(listOf("Spinning", "19:00-19:45", "Cycling room", "Choose your place:", "Book", "Info", "Marta Vidal")))
    }

    @Test
    fun theInductionTasksBookingOpensTheDetailOfItsActivitysNextClass() {
        booking.weekSchedule.clear()
        // Today's 00:00 class has already started, so the next class of activity 11 is tomorrow's.
        booking.weekSchedule += weekly(today, 11, "00:00")
        booking.weekSchedule += weekly(tomorrow, 11, "19:00", room = "Cycling room")
        AppHost.signIn(context, ana)
        AppHost.online(context)
        val tasks = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // Hosts the induction tasks composable in a plain ComponentActivity.
        tasks.setContent { InductionAssistantTasks() }
        AppHost.settle()
        AppHost.tap(tasks, "Book")
        // Replays the intent that the tasks screen started into a real BookingActivity.
        val activity = Robolectric.buildActivity(BookingActivity::class.java, shadowOf(tasks).nextStartedActivity).setup().get()
        AppHost.settle()
        val texts = AppHost.screenTexts(activity)
        assertTrue(texts.toString(), texts.containsAll(listOf("Spinning", "19:00-19:45", "Cycling room", "Choose your place:")))
        // A weekly class whose slot today has passed: its next class is the same weekday a week ahead
        booking.weekSchedule.clear()
        booking.weekSchedule += weekly(today, 11, "00:00", room = "Studio")
        // Tapping Book again in the same tasks screen looks the class up afresh.
        AppHost.tap(tasks, "Book")
        val nextWeek = Robolectric.buildActivity(BookingActivity::class.java, shadowOf(tasks).nextStartedActivity).setup().get()
        AppHost.settle()
        assertTrue(AppHost.screenTexts(nextWeek).containsAll(listOf("Spinning", "00:00-00:45", "Studio")))
    }

    @Test
    fun aBookingIsConfirmedByTheHubAndCancelled() {
        booking.weekSchedule.clear()
        booking.weekSchedule += weekly(tomorrow, 21, "09:00")
        val activity = openDetail(tomorrow, 21)
        AppHost.tap(activity, "Book")
        // The booked message comes only after the hub's event, hence the polling.
        settleUntil { "Your place is booked" in dialogTexts() }
        // Asserting again after polling fails with the dialog texts if the wait timed out.
        assertTrue(dialogTexts().toString(), "Your place is booked" in dialogTexts())
        // The server also recorded the booking for this member and activity.
        assertTrue(booking.bookings.any { it.member == ana.token && it.activity == 21 })
        // Dismisses the booked dialog without adding a calendar event.
        clickInDialog("Not necessary")
        // The confirmation's second button keeps the booking
        AppHost.tap(activity, "Cancel the booking")
        clickInDialog("No")
        // Answering No closes every dialog and leaves the booking on the server.
        assertTrue(dialogTexts().isEmpty() && booking.bookings.any { it.member == ana.token && it.activity == 21 })
        AppHost.tap(activity, "Cancel the booking")
        clickInDialog("Yes")
        // Once the cancellation has gone through, the screen offers Book again.
        settleUntil { "Book" in AppHost.screenTexts(activity) }
        // Nothing is left booked for the member on the server.
        assertTrue(booking.bookings.none { it.member == ana.token && it.activity == 21 })
    }

    @Test
    fun withoutTheHubNothingIsBooked() {
        booking.weekSchedule.clear()
        booking.weekSchedule += weekly(tomorrow, 21, "09:00")
        // A closed hub makes the booking fail straight away, so no polling is needed before the
        // check.
        booking.hub.open = false
        val activity = openDetail(tomorrow, 21)
        AppHost.tap(activity, "Book")
        assertTrue("The request could not be processed" in dialogTexts())
        assertTrue(booking.bookings.none { it.member == ana.token && it.activity == 21 })
        // The message sheet's button closes it
        clickInDialog("Understood")
        assertTrue(dialogTexts().isEmpty())
    }

    @Test
    fun withoutEnoughCreditsThePaidClassIsRefused() {
        booking.weekSchedule.clear()
        booking.weekSchedule += weekly(tomorrow, 11, "19:00", credits = 5)
        val activity = openDetail(tomorrow, 11)
        AppHost.tap(activity, "Book")
        // Booking a paid class first offers payment, and paying then runs into the credit check.
        settleUntil { "Pay with credits" in dialogTexts() }
        clickInDialog("Pay with credits")
        settleUntil { "You don't have enough credits" in dialogTexts() }
        assertTrue(dialogTexts().toString(), "Get credits" in dialogTexts())
        // The server's balance for the member stays at 3, below the 5 that the class costs.
        assertEquals(3, booking.credits[ana.token])
        clickInDialog("Get credits")
        // Get credits opens a link whose URL ends with the credits redirect.
        assertTrue(shadowOf(activity).nextStartedActivity.getStringExtra("URL_CUSTOM")!!.endsWith("&redirect=credits"))
    }

    /** Slip: onResume marked the view model cleared, so the countdown never started after a booking. */
    @Test
    fun aBookingTheHubDoesNotConfirmTimesOut() {
        booking.weekSchedule.clear()
        booking.weekSchedule += weekly(tomorrow, 21, "09:00")
        // The hub's event is delayed by a minute, well past the screen's waiting time.
        booking.eventDelayMillis = 60_000
        val activity = openDetail(tomorrow, 21)
        AppHost.tap(activity, "Book")
        // Ten seconds pass with no word from the hub
        ShadowSystemClock.advanceBy(Duration.ofSeconds(11))
        // Running the main-looper tasks that are now due fires the countdown that shows the
        // failure.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(dialogTexts().toString(), "The request could not be processed" in dialogTexts())
    }

    @Test
    fun theHeartAssignsAndRemovesTheFavourite() {
        booking.weekSchedule.clear()
        booking.weekSchedule += weekly(tomorrow, 11, "19:00")
        val activity = openDetail(tomorrow, 11)
        // The heart: the only button with neither text nor description
        val heart = { n: SemanticsNode -> n.config.getOrNull(SemanticsActions.OnClick) != null && n.children.isEmpty() &&
            n.config.getOrNull(SemanticsProperties.Text) == null && n.config.getOrNull(SemanticsProperties.ContentDescription) == null }
        // The first tap marks activity 11 as the member's favourite, and the second tap removes
        // it.
        ComposeNodes.click(activity.window.decorView, heart)
        assertTrue(11 in booking.favorites.first { it.member == ana.token }.activities)
        ComposeNodes.click(activity.window.decorView, heart)
        assertTrue(11 !in booking.favorites.first { it.member == ana.token }.activities)
    }

    @Test
    fun aFullClassIsJoinedAndLeftOnItsWaitingList() {
        booking.weekSchedule.clear()
        // With capacity 1, the detail offers the waiting list instead of Book.
        booking.weekSchedule += weekly(tomorrow, 21, "09:00", capacity = 1)
        val activity = openDetail(tomorrow, 21)
        AppHost.tap(activity, "Join the waiting list")
        // Joining opens the waiting-list options for a result.
        val request = shadowOf(activity).nextStartedActivityForResult
        // The options activity is built from that intent, since Robolectric does not start it.
        val options = Robolectric.buildActivity(WaitingListOptionsActivity::class.java, request.intent).setup().get()
        AppHost.settle()
        AppHost.tap(options, "Confirm")
        // Confirm closes the options screen with its result.
        assertTrue(options.isFinishing)
        // Robolectric does not pass results between activities built separately, so the result is
        // delivered by hand.
        shadowOf(activity).receiveResult(request.intent, shadowOf(options).resultCode, shadowOf(options).resultIntent)
        AppHost.settle()
        // The chosen option reaches the server as a NOTIFICATION entry.
        assertTrue(booking.waitingList.any { it.member == ana.token && it.type == "NOTIFICATION" })
        AppHost.tap(activity, "Leave the waiting list")
        clickInDialog("Leave")
        assertTrue(booking.waitingList.none { it.member == ana.token })
        // After leaving, the screen offers joining again.
        assertTrue("Join the waiting list" in AppHost.screenTexts(activity))
    }

    /** Ana's class of today, booked, starting now: its access is open. */
    private fun bookTodayFromNow() {
        // The current minute as HH:mm, since LocalTime prints no seconds when they are zero; for
        // example 18:32 gives a class from 18:32 to 18:45.
        val now = java.time.LocalTime.now().withSecond(0).withNano(0).toString()
        booking.weekSchedule.clear()
        booking.weekSchedule += weekly(today, 21, now)
        // Booked directly on the server, so the hub plays no part.
        booking.bookings += BookingRoutes.Booking(ana.token, "Ana", 21)
    }

    @Test
    fun aBookedClassIsAccessedWhenItOpens() {
        bookTodayFromNow()
        val activity = openDetail(today, 21)
        AppHost.tap(activity, "Access")
        // An access was recorded for the member; access entries start with the member's token.
        assertTrue(booking.accesses.any { it.startsWith(ana.token) })
    }

    @Test
    fun aBookedClassOfTheDiaryOpensItsDetailAndIsAccessed() {
        bookTodayFromNow()
        // The start as an ISO date-time with offset and no nanoseconds; the diary row shows it
        // after the title.
        val start = java.time.OffsetDateTime.now().withNano(0).toString()
        // The diary activity id is today's epoch day times 100, so for example day 20000 gives
        // 2000000.
        server.diary.diaries.first { it.member == ana.token }.activities += DiaryRoutes.Activity((today.toEpochDay() * 100).toInt(), 1, start, "Yoga")
        AppHost.signIn(context, ana)
        AppHost.online(context)
        val diary = Robolectric.buildActivity(ZenneDorActivity::class.java).setup().get()
        AppHost.settle()
        // The row's text is title, space, start. The tap asks for the schedule, and the diary then
        // starts BookingActivity with it.
        AppHost.tap(diary, "Yoga $start")
        val activity = Robolectric.buildActivity(BookingActivity::class.java, shadowOf(diary).nextStartedActivity).setup().get()
        AppHost.settle()
        // Access in a detail opened from the diary records an access, just as it does from a
        // schedule.
        AppHost.tap(activity, "Access")
        assertTrue(booking.accesses.any { it.startsWith(ana.token) })
    }

    @Test
    fun aFreeNumberedSeatIsBookedAndATakenOneShowsItsMember() {
        booking.weekSchedule.clear()
        booking.weekSchedule += weekly(tomorrow, 32, "20:00", room = "Room 3")
        // Another member already holds seat 2 when the detail opens.
        booking.bookings += BookingRoutes.Booking("token-luis", "Luis", 32, seat = 2)
        val activity = openDetail(tomorrow, 32)
        // Chooses the free seat 3 before booking.
        AppHost.tap(activity, "3")
        AppHost.tap(activity, "Book")
        settleUntil { "Your place is booked" in dialogTexts() }
        assertTrue(booking.bookings.any { it.member == ana.token && it.seat == 3 })
        clickInDialog("Not necessary")
        AppHost.tap(activity, "Luis")
        // Tapping the taken seat shows its holder in place of Book.
        assertTrue(AppHost.screenTexts(activity).toString(), "Luis" in AppHost.screenTexts(activity) && "Book" !in AppHost.screenTexts(activity))
    }

    @Test
    fun aSeatTakenMeanwhileIsRefused() {
        booking.weekSchedule.clear()
        booking.weekSchedule += weekly(tomorrow, 32, "20:00", room = "Room 3")
        val activity = openDetail(tomorrow, 32)
        // Seat 3 is taken only after the detail has loaded, so the screen still offers it.
        booking.bookings += BookingRoutes.Booking("token-luis", "Luis", 32, seat = 3)
        AppHost.tap(activity, "3")
        AppHost.tap(activity, "Book")
        settleUntil { "That place is already taken" in dialogTexts() }
        assertTrue(dialogTexts().toString(), "That place is already taken" in dialogTexts())
        // The refused request left no booking for the member.
        assertTrue(booking.bookings.none { it.member == ana.token })
    }

    /** Books tomorrow's Yoga at 09:00 and waits for the hub's confirmation. */
    private fun bookYogaTomorrow(): BookingActivity {
        booking.weekSchedule.clear()
        booking.weekSchedule += weekly(tomorrow, 21, "09:00")
        val activity = openDetail(tomorrow, 21)
        AppHost.tap(activity, "Book")
        settleUntil { "Your place is booked" in dialogTexts() }
        return activity
    }

    @Test
    fun theBookingIsAddedToTheDeviceCalendar() {
        val activity = bookYogaTomorrow()
        // Adding to the calendar starts an ACTION_INSERT intent for the event.
        clickInDialog("Add to calendar")
        val insert = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_INSERT, insert.action)
        assertEquals("Yoga", insert.getStringExtra(CalendarContract.Events.TITLE))
        // The expected start is tomorrow at 09:00 in the device's zone, in epoch milliseconds; a
        // missing extra reads as 0.
        assertEquals(tomorrow.atTime(9, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli(),
            insert.getLongExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, 0))
    }

    /** Slip: the date was read as midnight UTC, so west of UTC the calendar event fell a day early. */
    @Test
    fun westOfUtcTheCalendarEventIsOnTheBookedDay() {
        // Switches to a zone west of UTC, which stop restores, and then runs the calendar test
        // unchanged.
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"))
        theBookingIsAddedToTheDeviceCalendar()
    }

    /** Slip: the same date formatted back in the device zone asked for the previous day's schedule. */
    @Test
    fun westOfUtcTheBookedScheduleIsReadAgain() {
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"))
        val activity = bookYogaTomorrow()
        clickInDialog("Not necessary")
        // Cancel the booking shows only if the schedule read back after booking is the booked
        // day's.
        assertTrue(AppHost.screenTexts(activity).toString(), "Cancel the booking" in AppHost.screenTexts(activity))
    }

    @Test
    fun theFeeLinkOpensInTheWebView() {
        booking.weekSchedule.clear()
        booking.weekSchedule += weekly(tomorrow, 11, "19:00", credits = 5)
        val activity = openDetail(tomorrow, 11)
        AppHost.tap(activity, "Book")
        // Waits for the paid class's dialog that offers the fees.
        settleUntil { "See the fees" in dialogTexts() }
        clickInDialog("See the fees")
        val web = shadowOf(activity).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, web.component?.className)
        // The fee URL carries the centre, the member's token, the fee redirect and activity 11.
        assertTrue(web.getStringExtra("URL_CUSTOM")!!.endsWith("/easy-query?idCenter=1&token=token-ana&redirect=fee&idActivity=11"))
    }

    @Test
    fun theAccessOfAClassWithAWorkoutOpensIt() {
        val now = java.time.LocalTime.now().withSecond(0).withNano(0).toString()
        booking.weekSchedule.clear()
        booking.weekSchedule += BookingRoutes.WeeklyClass(today.dayOfWeek.value, 32, now, now.replaceRange(3, 5, "45"), "Room 1",
            "Pau", 20, 0, "Hard", idWorkout = 7)
        // Today's class of activity 32, starting now with workout 7 attached, is booked for the
        // member.
        booking.bookings += BookingRoutes.Booking(ana.token, "Ana", 32)
        val activity = openDetail(today, 32)
        AppHost.tap(activity, "Access")
        // When a workout is attached, access starts BookingWorkoutActivity carrying that workout's
        // id.
        val workout = shadowOf(activity).nextStartedActivity
        assertEquals(BookingWorkoutActivity::class.java.name, workout.component?.className)
        // The arguments are read back through the navigation args class's fromBundle.
        assertEquals(7, BookingWorkoutActivityArgs.fromBundle(workout.extras!!).accessToWorkout.idWorkout)
    }

    /** Today's booked class at this time, streamed from the link; accessed as the member taps it. */
    private fun accessStreamedClass(link: String): android.content.Intent {
        val now = java.time.LocalTime.now().withSecond(0).withNano(0).toString()
        booking.weekSchedule.clear()
        // The same start-now class, this time with a streaming link.
        booking.weekSchedule += BookingRoutes.WeeklyClass(today.dayOfWeek.value, 21, now, now.replaceRange(3, 5, "45"), "Room 1",
            "Marta", 20, 0, "Easy", urlStreaming = link)
        booking.bookings += BookingRoutes.Booking(ana.token, "Ana", 21)
        val activity = openDetail(today, 21)
        // The detail labels the class as streamed before it is accessed.
        assertTrue("Streaming" in AppHost.screenTexts(activity))
        AppHost.tap(activity, "Access")
        return shadowOf(activity).nextStartedActivity
    }

    @Test
    fun theAccessOfAStreamedClassOpensItsLiveStream() {
        // A plain embed link opens unchanged in the app's WebView.
        val live = accessStreamedClass("https://video.example/embed/live_stream?channel=7")
        assertEquals(WebViewActivity::class.java.name, live.component?.className)
        assertEquals("https://video.example/embed/live_stream?channel=7", live.getStringExtra("URL_CUSTOM"))
    }

    @Test
    fun aZoomStreamOpensOutsideTheApp() {
        // A meeting link followed by a note in parentheses.
        val zoom = accessStreamedClass("https://zoom.us/j/123 (password 9)")
        assertEquals(Intent.ACTION_VIEW, zoom.action)
        // Opened outside the app by ACTION_VIEW, with only the part before the space as its data.
        assertEquals("https://zoom.us/j/123", zoom.dataString)
    }

    /** The other assistants of a class with Luis on seat 2 and Nuria on seat 4, opened from Luis's seat. */
    private fun openOtherAssistants(): BookingActivity {
        booking.weekSchedule.clear()
        booking.weekSchedule += weekly(tomorrow, 32, "20:00", room = "Room 3")
        booking.bookings += BookingRoutes.Booking("token-luis", "Luis", 32, seat = 2)
        // Two other members hold seats 2 and 4, so the class has two other assistants.
        booking.bookings += BookingRoutes.Booking("token-nuria", "Nuria", 32, seat = 4)
        val activity = openDetail(tomorrow, 32)
        // Tapping the seat-2 member opens the other-assistants pager at that member's page.
        AppHost.tap(activity, "Luis")
        return activity
    }

    /** The pager's arrows: the buttons with neither text, description nor content; [0] previous, [1] next. */
    private fun arrow(activity: BookingActivity, index: Int) = ComposeNodes.all(activity.window.decorView)
        .filter { it.config.getOrNull(SemanticsActions.OnClick) != null && it.children.isEmpty() &&
            it.config.getOrNull(SemanticsProperties.Text) == null && it.config.getOrNull(SemanticsProperties.ContentDescription) == null }[index]
        .config[SemanticsActions.OnClick].action!!.invoke()

    @Test
    fun theOtherAssistantsArePagedAndTheirLinkOpens() {
        val activity = openOtherAssistants()
        val texts = AppHost.screenTexts(activity)
        // The first page shows the seat-2 member's public profile and link, and the header counts
        // both other assistants.
        assertTrue(texts.toString(), texts.containsAll(listOf("Public profile", "Luis", "https://instagram.example/luis", "Other assistants (2)")))
        // Tapping the name opens that member's profile link in the WebView.
        AppHost.tap(activity, "Luis")
        val web = shadowOf(activity).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, web.component?.className)
        assertEquals("https://instagram.example/luis", web.getStringExtra("URL_CUSTOM"))
        // Nuria's avatar in the row brings her page; the next arrow on the last page stays there
        AppHost.tap(activity, "N")
        assertTrue(AppHost.screenTexts(activity).toString(), "Nuria" in AppHost.screenTexts(activity) && "Luis" !in AppHost.screenTexts(activity))
        arrow(activity, 1)
        // Advances the clock a second so that any page animation can finish before the check.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        AppHost.settle()
        assertTrue(AppHost.screenTexts(activity).toString(), "Nuria" in AppHost.screenTexts(activity))
    }

    /** Slip: each page showed the pager's current profile, so a page half scrolled in showed the same one. */
    @Test
    fun whilePagingEachPageShowsItsOwnAssistant() {
        val activity = openOtherAssistants()
        // The member drags the pager four tenths of a page: both pages show
        val pager = ComposeNodes.all(activity.window.decorView)
            .first { it.config.getOrNull(SemanticsProperties.CollectionInfo) != null && it.config.getOrNull(SemanticsActions.ScrollBy) != null }
        // ScrollBy takes pixels, so 0.4 times the pager's pixel width is the drag distance.
        pager.config[SemanticsActions.ScrollBy].action!!.invoke(pager.size.width * 0.4f, 0f)
        AppHost.settle()
        val names = AppHost.screenTexts(activity).filter { it == "Luis" || it == "Nuria" }
        // Both names, in page order, confirm that each page draws its own assistant.
        assertEquals(names.toString(), listOf("Luis", "Nuria"), names)
    }
}
