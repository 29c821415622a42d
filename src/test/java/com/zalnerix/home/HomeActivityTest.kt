/*
 * Drives the home activity's tabs and badges through broadcasts, pushes and taps against the
 * in-process server. start() signs a member in, builds HomeActivity through a stored controller
 * and settles. state() then reads the current UI state of the HomeViewModel from Koin, so the
 * checks look at the badge flags directly. broadcast() sends an app action with optional extras
 * and settles before the next check. Two tests take the first home through pause, stop and destroy
 * before starting another member's home.
 */
package com.zalnerix.home

import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import app.notifications.PushMessagingService
import com.zalnerix.common.entities.uimodel.notifications.NewMessage
import mm.HomeViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import server.SportiumServer
import start.AppHost

@RunWith(RobolectricTestRunner::class)
class HomeActivityTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val server = AppHost.startServer(context)
    /**
     * Reassigned on every start(), so pause, stop and destroy act on the most recent home.
     */
    private lateinit var controller: ActivityController<HomeActivity>

    @After
    fun stop() = server.stop()

    private fun start(member: SportiumServer.Member): HomeActivity {
        AppHost.signIn(context, member)
        AppHost.online(context)
        controller = Robolectric.buildActivity(HomeActivity::class.java).setup()
        AppHost.settle()
        return controller.get()
    }

    private fun HomeActivity.state() = getViewModel<HomeViewModel>().uiState.value

    private fun broadcast(action: String, extras: Intent.() -> Unit = {}) {
        // The intent action is the fixed prefix followed by the short action name passed in, such
        // as SIGN_OFF.
        context.sendBroadcast(Intent("com.Zaltalin.TgApp.$action").apply(extras))
        AppHost.settle()
    }

    @Test
    fun startShowsTheTabsWithTheServersState() {
        val home = start(server.members.first { it.name == "Ana" })
        val texts = AppHost.screenTexts(home)
        listOf("Center", "Shop", "Contact", "Chat", "Profile").forEach { assertTrue(it, it in texts) }
        // The Center tab is the start destination.
        assertEquals("tabCenter", home.navController.currentDestination?.route)
        // Ana's first conversation has unread messages; her centre is 42 % full
        assertTrue(home.state().showChatBadge)
        assertEquals(42, home.state().trafficDemand?.occupancy)
        // The notification menu allowed by this centre permission is what lets the notification
        // badge show in the next test.
        assertTrue(home.getViewModel<HomeViewModel>().centerInfoUseCase().getCenterPermission().isActiveNotificationMenu)
    }

    @Test
    fun notificationBadgeNeedsTheExtraAndTheCentresMenu() {
        val home = start(server.members.first { it.name == "Ana" })
        broadcast("THERE_IS_A_NOTIFICATION") { putExtra("THERE_NOTIFICATIONS", true) }
        assertTrue(home.state().showCenterBadge)
        // Without the extra the broadcast clears the badge again.
        broadcast("THERE_IS_A_NOTIFICATION")
        assertFalse(home.state().showCenterBadge)
        controller.pause().stop().destroy()

        // Luis's centre has no notification menu
        val other = start(server.members.first { it.name == "Luis" })
        broadcast("THERE_IS_A_NOTIFICATION") { putExtra("THERE_NOTIFICATIONS", true) }
        assertFalse(other.state().showCenterBadge)
    }

    @Test
    fun chatBadgeFollowsNewMessages() {
        val home = start(server.members.first { it.name == "Luis" })
        assertFalse(home.state().showChatBadge)
        broadcast("NEW_MESSAGE")
        // A NEW_MESSAGE broadcast that carries no NewMessage extra leaves the badge off.
        assertFalse(home.state().showChatBadge)
        broadcast("NEW_MESSAGE") { putExtra("NEW_MESSAGE", NewMessage()) }
        assertTrue(home.state().showChatBadge)

        val next = start(server.members.first { it.name == "Luis" })
        // A second home is started for the same member while the first is still alive. The
        // server's new message is expected to show once UPDATE_CHAT_BADGE asks for a refresh.
        server.receiveMessage(3)
        broadcast("UPDATE_CHAT_BADGE")
        assertTrue(next.state().showChatBadge)
    }

    /** A push as the host hands it to the app's messaging service: a chat message, then another kind. */
    @Test
    fun aPushOfEachKindBadgesItsTab() {
        fun push(type: String) {
            // The service gets the intent that the platform's push delivery hands over. The
            // message id joins the type to System.nanoTime(), so each push has its own id, and
            // "type" decides which tab gets the badge.
            Robolectric.setupService(PushMessagingService::class.java).handleIntent(Intent("com.google.android.c2dm.intent.RECEIVE")
                .putExtra("google.message_id", "$type-${System.nanoTime()}").putExtra("from", "1234").putExtra("type", type))
            AppHost.settle()
        }
        val luis = start(server.members.first { it.name == "Luis" })
        push("messageChat")
        assertTrue(luis.state().showChatBadge)
        controller.pause().stop().destroy()

        val ana = start(server.members.first { it.name == "Ana" })
        assertFalse(ana.state().showCenterBadge)
        push("scheduleCancelled")
        assertTrue(ana.state().showCenterBadge)
    }

    @Test
    fun tabBroadcastsAndTapsOpenTheirTabs() {
        val home = start(server.members.first())
        mapOf("NAV_TO_SHOP" to "tabShop", "NAV_TO_PROFILE" to "tabProfile", "NAV_TO_CHAT" to "tabChat",
            "SCROLL_TO_CONTACT" to "tabContact").forEach { (action, route) ->
            broadcast(action)
            assertEquals(route, home.navController.currentDestination?.route)
        }
        // Tabs never stack: the start tab, then the last one
        assertEquals(2, home.navController.currentBackStack.value.count { it.destination.route != null })

        AppHost.tap(home, "Shop")
        assertEquals("tabShop", home.navController.currentDestination?.route)
    }

    @Test
    fun signOffFinishesTheHome() {
        val home = start(server.members.first())
        broadcast("SIGN_OFF")
        assertTrue(home.isFinishing)

        // A session the server no longer accepts signs the member off too
        val ended = start(SportiumServer.Member("token-expired", "Nobody", "1"))
        // A token the server does not accept is expected to finish the home during its own start.
        assertTrue(ended.isFinishing)
    }
}
