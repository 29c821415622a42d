package app.icebreaker.config

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.zalnerix.home.HomeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import server.IcebreakerRoutes
import start.AppHost

@RunWith(RobolectricTestRunner::class)
class PublicProfileScreensTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val server = AppHost.startServer(context)
    private val icebreaker = server.areas.filterIsInstance<IcebreakerRoutes>().first()
    private val ana = server.members.first { it.name == "Ana" }

    @After
    fun stop() = server.stop()

    /** The PROFILE tab's public-profile entry opens the onboarding. */
    private fun openOnboarding(): HomeActivity {
        AppHost.signIn(context, ana)
        AppHost.online(context)
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        AppHost.settle()
        AppHost.tap(home, "Profile")
        AppHost.tap(home, "Public profile")
        assertTrue("Show your public profile" in AppHost.screenTexts(home))
        return home
    }

    @Test
    fun configureLaterLeavesTheOnboarding() {
        val home = openOnboarding()
        AppHost.tap(home, "Configure later")
        assertEquals("tabProfile", home.navController.currentDestination?.route)
        assertTrue(icebreaker.configureLater.isEmpty())
    }

    @Test
    fun notShowingAgainIsKeptByTheServer() {
        val home = openOnboarding()
        AppHost.tap(home, "Don't show again")
        assertTrue("You can configure your public profile later from your profile." in AppHost.screenTexts(home))
        AppHost.tap(home, "Confirm")
        assertEquals(setOf(ana.token), icebreaker.configureLater)
        assertEquals("tabProfile", home.navController.currentDestination?.route)
    }

    @Test
    fun aFailedRequestLeavesTooWithNothingKept() {
        val home = openOnboarding()
        AppHost.tap(home, "Don't show again")
        server.stop()
        AppHost.tap(home, "Confirm")
        assertEquals("tabProfile", home.navController.currentDestination?.route)
        assertFalse(ana.token in icebreaker.configureLater)
    }
}
