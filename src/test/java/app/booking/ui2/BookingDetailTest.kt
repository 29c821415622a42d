package app.booking.ui2

import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import app.booking.viewmodel.ICalendarRepository
import com.zalnerix.booking.ui.activities.BookingActivity
import com.zalnerix.common.entities.api.booking.ScheduleData
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.BookingRoutes
import start.AppHost
import java.time.LocalDate

/**
 * The booking detail (booking part 2) from the timetable's row or from BookingActivity with a
 * schedule: reserve, cancel, the waiting list, favourites, places, assistants, calendar and links,
 * against the server replacement and its booking hub.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp")
class BookingDetailTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val server = AppHost.startServer(context)
    private val booking = server.areas.filterIsInstance<BookingRoutes>().single()
    private val ana = server.members.first { it.name == "Ana" }
    private val today = LocalDate.now()
    private val tomorrow = today.plusDays(1)

    @After
    fun stop() = server.stop()

    private fun weekly(day: LocalDate, activity: Int, time: String, room: String = "Room 1", capacity: Int = 20, credits: Int = 0) =
        BookingRoutes.WeeklyClass(day.dayOfWeek.value, activity, time, time.replaceRange(3, 5, "45"), room, "Marta", capacity, credits, "Easy")

    /** The schedule of the date with the activity, opened in BookingActivity as the app hands it over. */
    private fun openDetail(date: LocalDate, activity: Int): BookingActivity {
        AppHost.signIn(context, ana)
        AppHost.online(context)
        val day = runBlocking { GlobalContext.get().get<ICalendarRepository>().fetchSchedules(date.toString()) }
        val dto = day.schedules!!.first { it.activity.id == activity }
        val intent = Intent(context, BookingActivity::class.java)
            .putExtra("bookingActionData", ScheduleData(date.toString(), dto, day.permission))
        return Robolectric.buildActivity(BookingActivity::class.java, intent).setup().get().also { AppHost.settle() }
    }

    /** Runs the app until the hub's event has come and been shown (or a few seconds have gone). */
    private fun settleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 8_000
        while (!done() && System.currentTimeMillis() < end) {
            AppHost.settle()
            Thread.sleep(50)
        }
    }

    @Test
    fun aTimetableRowOpensItsDetail() {
        booking.weekSchedule.clear()
        booking.weekSchedule += weekly(today, 11, "19:00", room = "Cycling room")
        AppHost.signIn(context, ana)
        AppHost.online(context)
        val activity = Robolectric.buildActivity(BookingActivity::class.java).setup().get()
        AppHost.settle()
        AppHost.tap(activity, "Spinning")
        val texts = AppHost.screenTexts(activity)
        assertTrue(texts.toString(), texts.containsAll(listOf("Spinning", "19:00-19:45", "Cycling room", "Choose your place:", "Book", "Info")))
    }
}
