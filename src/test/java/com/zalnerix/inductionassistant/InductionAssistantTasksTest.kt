/*
 * Checks the induction assistant's task list: a signed-in, online member sees each task next to
 * its status, and tapping "Book" starts the booking activity. The test then reads the booking's
 * configuration back out of the started intent's extras. It confirms that the configuration
 * carries the expected booking action and the list of actions to run once the booking is made.
 */
package com.zalnerix.inductionassistant

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.test.core.app.ApplicationProvider
import com.zalnerix.common.entities.uimodel.inductionAssistant.InductionAssistantConfigData
import com.zalnerix.common.entities.uimodel.timetablebooking.BookingAction
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.AppHost

@RunWith(RobolectricTestRunner::class)
class InductionAssistantTasksTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val server = AppHost.startServer(context)

    @After
    fun stop() = server.stop()

    @Test
    fun tasksShowTheirStatusAndABookingTaskOpensTheBooking() {
        // The member is found by name among the fixture's members, and first throws if no member
        // has that name.
        AppHost.signIn(context, server.members.first { it.name == "Ana" })
        AppHost.online(context)
        val host = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        host.setContent { InductionAssistantTasks() }
        AppHost.settle()
        assertTrue(AppHost.screenTexts(host).containsAll(listOf(
            "Fill in the health form", "Performed", "Meet your trainer", "Assigned", "Book your first class", "Pending"
        )))

        // Tapping "Book" only records the started intent under Robolectric, so nextStartedActivity
        // is how the test sees the launch.
        AppHost.tap(host, "Book")
        val booking = shadowOf(host).nextStartedActivity
        assertEquals(BOOKING_ACTIVITY, booking.component?.className)
        // The typed getParcelableExtra overload is used here, and the !! fails the test if the
        // extra is missing.
        val config = booking.getParcelableExtra(CONFIG_DATA, InductionAssistantConfigData::class.java)!!
        assertEquals(BookingAction(11, "Spinning"), config.bookingAction)
        // Three actions are expected to run after the booking, whatever their order.
        assertEquals(3, config.onBookingActionList?.size)
    }
}
