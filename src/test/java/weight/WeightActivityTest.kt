/*
 * Follows the weight flow from the home screen's weight row. Robolectric records started
 * activities without starting them, so the launched intent is checked and then built into its own
 * activity by hand. The test adds a second weigh-in to the server's health data before home starts
 * and opens each weigh-in's detail in turn. It then checks that a delete removes the weigh-in both
 * from the server's list and from the history on screen.
 */
package weight

import android.app.Application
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
import server.HealthRoutes
import start.AppHost
import start.tapView

@RunWith(RobolectricTestRunner::class)
class WeightActivityTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val server = AppHost.startServer(context)

    @After
    fun stop() = server.stop()

    @Test
    fun theWeightRowOpensTheHistoryWhoseWeighInsOpenTheirDetailAndADeleteRemovesOne() {
        val weighIns = server.health.members.first { it.member == "token-ana" }.weighIns
        // Added before startHome so the app's first history request already returns it; the map
        // holds the extra measurement that the detail must list.
        weighIns += HealthRoutes.WeighIn(2, "2026-11-24", 70.1, null, null, mapOf("Visceral fat" to 6.0))
        val home = AppHost.startHome(context, server.members.first { it.name == "Ana" })
        tapView(home, "Last weight")
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(WeightActivity::class.java.name, intent.component?.className)
        val weight = Robolectric.buildActivity(WeightActivity::class.java, intent).setup().get()
        AppHost.settle()
        assertEquals(listOf("Weighing history", "2026-12-01  70.5 kg", "2026-11-24  70.1 kg"), AppHost.screenTexts(weight))

        // A professional scale's weigh-in shows the measurements the server took
        AppHost.tap(weight, "2026-11-24  70.1 kg")
        assertTrue(AppHost.screenTexts(weight).toString(), "Visceral fat: 6.0" in AppHost.screenTexts(weight))
        // Back returns from the detail to the history list before the next weigh-in is tapped.
        weight.onBackPressedDispatcher.onBackPressed()
        AppHost.settle()

        // A classic one shows its values; the centre lets members delete weigh-ins, and the deleted one is gone
        AppHost.tap(weight, "2026-12-01  70.5 kg")
        assertTrue("Weight: 70.5 kg" in AppHost.screenTexts(weight))
        AppHost.tap(weight, "Delete weigh-in")
        assertFalse(weighIns.any { it.id == 1 })
        assertEquals(listOf("Weighing history", "2026-11-24  70.1 kg"), AppHost.screenTexts(weight))
    }
}
