/*
 * Checks the public-profile success screen. Reached from the Profile tab, it shows its
 * congratulation texts, and its Understood button returns the nav controller to the tabCenter
 * route.
 */
package app.util2

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.zalnerix.home.HomeActivity
import com.zalnerix.home.PUBLIC_PROFILE_SUCCESS_ROUTE
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import start.AppHost

@RunWith(RobolectricTestRunner::class)
class HelpersTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val server = AppHost.startServer(context)

    @After
    fun stop() = server.stop()

    @Test
    fun onboardingSuccessScreenGoesHome() {
        val home = AppHost.startHome(context, server.members.first())
        AppHost.tap(home, "Profile")
        // Navigates straight to the success route instead of going through the steps that lead to
        // it.
        home.navController.navigate(PUBLIC_PROFILE_SUCCESS_ROUTE)
        AppHost.settle()
        val texts = AppHost.screenTexts(home)
        // The whole screen text list goes into the failure message, so a missing text shows what
        // was on screen instead.
        listOf("Congratulations!", "Your public profile is ready").forEach { assertTrue(texts.toString(), it in texts) }
        AppHost.tap(home, "Understood")
        assertEquals("tabCenter", home.navController.currentDestination?.route)
    }
}
