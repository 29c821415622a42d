/*
 * Signs in the member the test picks by name, opens the Contact tab, and checks that the centre's
 * details appear as consecutive label and value pairs in screen order.
 */
package table.info

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.zalnerix.home.HomeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import start.AppHost

@RunWith(RobolectricTestRunner::class)
class ContactTabTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val server = AppHost.startServer(context)

    @After
    fun stop() = server.stop()

    @Test
    fun contactTabShowsTheCentresDetailsFromTheServer() {
        val home = AppHost.startHome(context, server.members.first { it.name == "Luis" })
        AppHost.tap(home, "Contact")
        val texts = AppHost.screenTexts(home)
        val details = listOf("Centre", "Sportium Norte", "Address", "Avenida Norte 20, 28050 Madrid", "Phone", "+34 910 000 002",
            "E-mail", "norte@sportium.test", "Opening hours", "Mon-Sun 8:00-22:00")
        // The window starts at the first Centre label and spans the expected list's length, so an
        // extra text between a label and its value, or a missing one, fails the comparison.
        assertEquals(details, texts.subList(texts.indexOf("Centre"), texts.indexOf("Centre") + details.size))
    }
}
