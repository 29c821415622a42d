/*
 * Tests the diary activity against the server replacement. start signs in a member, builds the
 * activity and settles so the diary is loaded. The default time zone is saved when the test
 * instance is built and restored after each test, because the tests change it for the whole
 * process. The first test taps diary entries and checks the booking intent they start, or that
 * none starts. The second calls the view model directly to check the flattened list and the state
 * after a failed request.
 */
package zennedor

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.zalnerix.common.entities.api.booking.ScheduleData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.AppHost
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
class ZenneDorActivityTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val server = AppHost.startServer(context)
    private val zone = TimeZone.getDefault()

    @After
    fun stop() {
        server.stop()
        TimeZone.setDefault(zone)
    }

    private fun start(name: String): ZenneDorActivity {
        AppHost.signIn(context, server.members.first { it.name == name })
        AppHost.online(context)
        return Robolectric.buildActivity(ZenneDorActivity::class.java).setup().get().also { AppHost.settle() }
    }

    @Test
    fun anEntryOpensItsSessionOnItsDayInTheSettingsZone() {
        // Pinning UTC makes the entry's day independent of the machine's time zone.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
        val diary = start("Ana")
        AppHost.tap(diary, "Pilates 2026-12-15T09:00:00Z")
        val booking = shadowOf(diary).nextStartedActivity
        assertEquals("com.zalnerix.booking.ui.activities.BookingActivity", booking.component?.className)
        val schedule = booking.getParcelableExtra<ScheduleData>("bookingActionData")!!
        assertEquals(listOf("2026-12-15", 2080202, "Pilates", "10:00"), listOf(schedule.currentDate, schedule.scheduleDto?.id, schedule.scheduleDto?.activity?.name, schedule.scheduleDto?.timeStart))
        AppHost.tap(diary, "Book")
        // nextStartedActivity removes each intent it returns, so this reads only the one started
        // by the Book tap.
        assertNull(shadowOf(diary).nextStartedActivity.extras)

        // In Auckland, 17:30 UTC on the 18th is the 19th, when there is no such session: the diary stays
        TimeZone.setDefault(TimeZone.getTimeZone("Pacific/Auckland"))
        AppHost.tap(diary, "Spinning 2026-12-18T17:30:00Z")
        assertNull(shadowOf(diary).nextStartedActivity)
        // The diary still holds all four entries, so the tap that started nothing left its state
        // unchanged.
        assertEquals(4, diary.getViewModel<ZenneDorViewModel>().uiStateFlow.value.data?.size)
    }

    @Test
    fun flattenLeavesOutBookingsAndAFailureClearsTheDiary() {
        val diary = start("Ana")
        val viewModel = diary.getViewModel<ZenneDorViewModel>()
        // With flatten set to true, the test expects booking entries to be left out, leaving only
        // the ids listed below.
        viewModel.requestYourDiary(flatten = true)
        AppHost.settle()
        assertEquals(listOf(13, 14), viewModel.uiStateFlow.value.data?.map { it.id })

        // The test relies on an empty member list to make the next diary request fail.
        server.members.removeAll { true }
        viewModel.requestYourDiary(flatten = false)
        AppHost.settle()
        // A failure resets the whole UI state to its default, which the screen renders as its
        // empty message.
        assertEquals(ZenneDorUiState(), viewModel.uiStateFlow.value)
        assertTrue("Nothing in your diary" in AppHost.screenTexts(diary))
    }
}
