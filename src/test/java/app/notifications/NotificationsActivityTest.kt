/*
 * Drives the notification history through the home screen against a local server. When opened from
 * the chat menu, it lists the signed-in member's notifications, newest first. Tapping one entry,
 * or Read all, changes read flags in the server's NotificationsRoutes store. A second test sends
 * the app's notification broadcast so that home shows its badge, then checks that tapping the
 * badge starts NotificationsActivity.
 */
package app.notifications

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.zalnerix.home.HomeActivity
import android.content.Intent
import org.junit.Assert.assertFalse
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.NotificationsRoutes
import start.AppHost

@RunWith(RobolectricTestRunner::class)
class NotificationsActivityTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val server = AppHost.startServer(context)

    @After
    fun stop() = server.stop()

    @Test
    fun historyFromTheChatMenuMarksOneThenAllRead() {
        val home = AppHost.startHome(context, server.members.first { it.name == "Ana" })
        AppHost.tap(home, "Chat")
        AppHost.tap(home, "Notifications")
        // The tap only requests the activity. Robolectric records the intent, and the activity is
        // built from it by hand.
        val intent = shadowOf(context).nextStartedActivity
        val history = Robolectric.buildActivity(NotificationsActivity::class.java, intent).setup().get()
        AppHost.settle()
        val texts = AppHost.screenTexts(history)
        // Newest first, only Ana's
        assertEquals(listOf("The pool is closed on Sunday", "You earned 50 loyalty points", "Your yoga class starts in one hour"),
            texts.filter { it.startsWith("The") || it.startsWith("You") })

        // This is the server's own list, so read flags can be checked straight after each tap.
        val notifications = server.areas.filterIsInstance<NotificationsRoutes>().first().notifications
        AppHost.tap(history, "You earned 50 loyalty points")
        // After one entry is tapped, Ana's read notifications are exactly ids 2 and 3.
        assertEquals(listOf(2, 3), notifications.filter { it.member == "token-ana" && it.isRead }.map { it.idNotification })
        AppHost.tap(history, "Read all")
        assertTrue(notifications.filter { it.member == "token-ana" }.all { it.isRead })
        // Read all affects only the signed-in member, so Luis's first notification stays unread.
        assertTrue(notifications.first { it.member == "token-luis" }.isRead.not())
    }

    @Test
    fun theHomesNotificationBadgeLeadsToTheHistory() {
        val home = AppHost.startHome(context, server.members.first { it.name == "Ana" })
        // No badge is shown before any broadcast arrives.
        assertFalse("You have new notifications" in AppHost.screenTexts(home))
        // The badge is driven by this broadcast action carrying the THERE_NOTIFICATIONS extra set
        // to true.
        context.sendBroadcast(Intent("com.Zaltalin.TgApp.THERE_IS_A_NOTIFICATION").putExtra("THERE_NOTIFICATIONS", true))
        AppHost.settle()
        AppHost.tap(home, "You have new notifications")
        assertEquals(NotificationsActivity::class.java.name, shadowOf(context).nextStartedActivity.component?.className)
    }
}
