/*
 * Checks the Profile tab's health content against the fake server's per-member health data. The
 * tests cover what the tab shows with and without a scale, a weight typed by hand, a scale reading
 * sent with its extra measurements, the tab without a rewards account, and the reload after the
 * fit sync returns. profile signs a seeded member in, starts home and taps Profile; a test that
 * must pause and resume HomeActivity builds it itself so it keeps the controller. What was sent is
 * read back from server.health by the member's token.
 */
package app.healthtest

import android.app.Activity
import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.zalnerix.common.entities.api.SyncDayDataFit
import com.zalnerix.home.HomeActivity
import com.zalnerix.profile.ui.activities.AppFitSyncActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.SportiumServer
import start.AppHost
import start.tapView
import start.viewTexts
import scale.Scale
import weight.WeightActivity
import android.widget.Button
import android.widget.EditText
import com.proyecto.sportium.R
import com.zalnerix.health.ui.activities.RegisterWeightActivity
import start.ComposeNodes
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull

@RunWith(RobolectricTestRunner::class)
class ProfileHealthTestScreenTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val server = AppHost.startServer(context)

    @After
    fun stop() = server.stop()

    private fun profile(name: String): HomeActivity {
        // The member is looked up by name among the server's seeded members; first throws if none
        // matches.
        val home = AppHost.startHome(context, server.members.first { it.name == name })
        AppHost.tap(home, "Profile")
        return home
    }

    @Test
    fun theHealthTabShowsTheLatestWeighInTheButtonsAndTheSections() {
        val texts = AppHost.screenTexts(profile("Ana"))
        listOf("Your progress", "70.5 kg", "20.1 %", "Register a new weight", "Record my weight", "Weighing history",
            "Health information", "Steps today", "8000", "7 h 00 min", "Blood pressure").forEach { assertTrue(it, it in texts) }
    }

    @Test
    fun withoutScaleOrConfigurationTheTabIsEmpty() {
        // This member has no scale or configuration, so none of the weight or health blocks
        // render.
        val texts = AppHost.screenTexts(profile("Luis"))
        listOf("Register a new weight", "No weigh-ins yet", "Health information").forEach { assertFalse(it, it in texts) }
    }

    @Test
    fun aTypedWeightIsCheckedSentAndShownWhenTheTabComesBack() {
        AppHost.signIn(context, server.members.first { it.name == "Ana" })
        AppHost.online(context)
        // The controller is kept so the tab can be paused and resumed later to make it reload.
        val controller = Robolectric.buildActivity(HomeActivity::class.java).setup()
        val home = controller.get().also { AppHost.settle() }
        AppHost.tap(home, "Profile")
        AppHost.tap(home, "Record my weight")
        val form = Robolectric.buildActivity(RegisterWeightActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        // Types, presses send, and settles so the request has finished before the next assertion.
        fun send(weight: String) {
            form.requireViewById<EditText>(R.id.manual_weight_input).setText(weight)
            form.requireViewById<Button>(R.id.weight_send_btn).performClick()
            AppHost.settle()
        }
        val weighIns = server.health.members.first { it.member == "token-ana" }.weighIns
        send("0")
        assertTrue("Type your weight in kilograms, a number above zero" in viewTexts(form))
        // A refused zero sends nothing, so the list keeps the one weigh-in it held before.
        assertEquals(1, weighIns.size)
        // A comma is read as the decimal point, so this is sent as 68.4.
        send("68,4")
        assertTrue(form.isFinishing)
        assertEquals(68.4, weighIns.last().weight, 0.0)
        // Pause and resume make the tab load again, which is how the new weight reaches it.
        controller.pause().resume()
        AppHost.settle()
        assertTrue("68.4 kg" in AppHost.screenTexts(home))
    }

    @Test
    fun theScalesReadingIsSentWithAProfessionalScalesMeasurements() {
        val home = profile("Ana")
        AppHost.tap(home, "Register a new weight")
        val intent = shadowOf(home).nextStartedActivity
        // No one on the scale: nothing to send
        val empty = Robolectric.buildActivity(RegisterWeightActivity::class.java, intent).setup().get()
        assertTrue("Step on the scale" in viewTexts(empty))
        assertFalse(empty.requireViewById<Button>(R.id.weight_send_btn).isEnabled)

        // Weight, fat, muscle and one extra named measurement; only the first three are stored on
        // the weigh-in.
        Scale.stepOn(context, Scale.Reading(69.8, 19.5, 30.6, mapOf("Visceral fat" to 5.0)))
        val weigh = Robolectric.buildActivity(RegisterWeightActivity::class.java, intent).setup().get()
        assertTrue("69.8 kg" in viewTexts(weigh))
        weigh.requireViewById<Button>(R.id.weight_send_btn).performClick()
        AppHost.settle()
        assertTrue(weigh.isFinishing)
        val newest = server.health.members.first { it.member == "token-ana" }.weighIns.last()
        // The order is weight, fat mass, muscle mass, as in the reading above.
        assertEquals(listOf(69.8, 19.5, 30.6), listOf(newest.weight, newest.massFat, newest.massMuscle))
        // The CENTER tab's last weight lists it, and it opens the professional scale's measurements
        AppHost.tap(home, "Center")
        tapView(home, "Last weight")
        val weight = Robolectric.buildActivity(WeightActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        AppHost.settle()
        // The row's text is the weigh-in's date, two spaces, then the weight.
        AppHost.tap(weight, "${newest.date}  69.8 kg")
        assertTrue("Visceral fat: 5.0" in AppHost.screenTexts(weight))
    }

    @Test
    fun withoutARewardsAccountTheTabSettlesWithoutTheWallet() {
        // A member added without a rewards account, so the wallet block has nothing to show.
        server.members += SportiumServer.Member("token-eva", "Eva", "1")
        val home = profile("Eva")
        val texts = AppHost.screenTexts(home)
        assertFalse("Available in your wallet" in texts)
        assertTrue("Public profile" in texts)
        // No node carries progress-bar info, so the tab finished loading rather than showing a
        // spinner.
        assertTrue(ComposeNodes.all(home.window.decorView).none { it.config.getOrNull(SemanticsProperties.ProgressBarRangeInfo) != null })
    }

    @Test
    fun theGoogleFitSectionSyncsAndReloads() {
        // The fit days are cleared first, so 4321 can only appear after a reload fetches the day
        // added below.
        server.health.members.first { it.member == "token-ana" }.fitDays.clear()
        val home = profile("Ana")
        AppHost.tap(home, "Google Fit")
        val sync = shadowOf(home).nextStartedActivityForResult
        // The section starts AppFitSyncActivity for a result, which the test then answers by hand.
        assertEquals(AppFitSyncActivity::class.java.name, sync.intent.component?.className)

        server.health.members.first { it.member == "token-ana" }.fitDays +=
            SyncDayDataFit("2026-12-13", 4321, 1900, 20, "2 km", "65 bpm", 300)
        // A result without the flag leaves the tab as it is; with it, the tab reloads
        shadowOf(home).receiveResult(sync.intent, Activity.RESULT_OK, Intent())
        AppHost.settle()
        assertFalse("4321" in AppHost.screenTexts(home))
        AppHost.tap(home, "Google Fit")
        // A fresh request is answered with IS_GOOGLE_FIT_SYNC set to true, which makes the tab
        // reload and fetch the day added above.
        shadowOf(home).receiveResult(shadowOf(home).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().putExtra("IS_GOOGLE_FIT_SYNC", true))
        AppHost.settle()
        assertTrue("4321" in AppHost.screenTexts(home))
    }
}
