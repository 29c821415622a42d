package app.referral

import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.zalnerix.home.HomeActivity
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
class ReferralActivityTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val server = AppHost.startServer(context)

    @After
    fun stop() = server.stop()

    @Test
    fun referralFromTheProfileSharesItsCode() {
        val home = AppHost.startHome(context, server.members.first { it.name == "Ana" })
        AppHost.tap(home, "Profile")
        AppHost.tap(home, "Invite a friend")
        val referral = Robolectric.buildActivity(ReferralActivity::class.java, shadowOf(context).nextStartedActivity).setup().get()
        AppHost.settle()
        assertTrue("ANA-2417" in AppHost.screenTexts(referral))

        AppHost.tap(referral, "Share the QR code")
        val chooser = shadowOf(context).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)!!.contains("ANA-2417"))
    }
}
