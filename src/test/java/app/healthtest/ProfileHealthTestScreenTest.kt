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
import start.AppHost

@RunWith(RobolectricTestRunner::class)
class ProfileHealthTestScreenTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val server = AppHost.startServer(context)

    @After
    fun stop() = server.stop()

    private fun profile(name: String): HomeActivity {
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
        val texts = AppHost.screenTexts(profile("Luis"))
        listOf("Register a new weight", "No weigh-ins yet", "Health information").forEach { assertFalse(it, it in texts) }
    }

    @Test
    fun theGoogleFitSectionSyncsAndReloads() {
        server.health.members.first { it.member == "token-ana" }.fitDays.clear()
        val home = profile("Ana")
        AppHost.tap(home, "Google Fit")
        val sync = shadowOf(home).nextStartedActivityForResult
        assertEquals(AppFitSyncActivity::class.java.name, sync.intent.component?.className)

        server.health.members.first { it.member == "token-ana" }.fitDays +=
            SyncDayDataFit("2026-12-13", 4321, 1900, 20, "2 km", "65 bpm", 300)
        // A result without the flag leaves the tab as it is; with it, the tab reloads
        shadowOf(home).receiveResult(sync.intent, Activity.RESULT_OK, Intent())
        AppHost.settle()
        assertFalse("4321" in AppHost.screenTexts(home))
        AppHost.tap(home, "Google Fit")
        shadowOf(home).receiveResult(shadowOf(home).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().putExtra("IS_GOOGLE_FIT_SYNC", true))
        AppHost.settle()
        assertTrue("4321" in AppHost.screenTexts(home))
    }
}
