/*
 * Checks the home screen's CENTER tab for two members whose diaries hold different rows. start()
 * signs a member in, marks the app online, builds HomeActivity and settles so the tab's list is
 * loaded. Texts are then read from the views, and rows are tapped by their text. One test also
 * creates and binds a view holder by hand, to check that a holder bound later opens the same area.
 */
package com.zalnerix.home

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
import start.AppHost
import start.NestedCompose
import start.tapView
import start.viewTexts
import zennedor.ZenneDorActivity

@RunWith(RobolectricTestRunner::class)
class CenterTabTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val server = AppHost.startServer(context)

    @After
    fun stop() = server.stop()

    private fun start(name: String): HomeActivity {
        AppHost.signIn(context, server.members.first { it.name == name })
        AppHost.online(context)
        return Robolectric.buildActivity(HomeActivity::class.java).setup().get().also { AppHost.settle() }
    }

    @Test
    fun theCenterTabListsTheMembersDiaryAndItsRowsOpenTheirAreas() {
        val home = start("Ana")
        val texts = viewTexts(home)
        listOf("Your day", "Last weight", "Training plan", "Diet today").forEach { assertTrue(it, it in texts) }

        // The training row's card takes room: the diary row comes into view on scrolling
        NestedCompose.scrollTo(home, 4)
        tapView(home, "Your diary")
        assertEquals(ZenneDorActivity::class.java.name, shadowOf(home).nextStartedActivity.component?.className)

        // A new holder that shows the row again is bound to it as well
        val list = NestedCompose.list(home)
        // The holder is created for the view type of position 4 and bound to position 4, the same
        // steps a list takes when it shows the row again, and its click must still start the
        // diary.
        val row = list.adapter!!.createViewHolder(list, list.adapter!!.getItemViewType(4))
        list.adapter!!.bindViewHolder(row, 4)
        row.itemView.performClick()
        // The first check consumed the earlier start, so this one sees only the start caused by
        // the new holder. The ?. turns a missing start into null, which fails the check.
        assertEquals(ZenneDorActivity::class.java.name, shadowOf(home).nextStartedActivity?.component?.className)
    }

    @Test
    fun anotherMembersDiaryHoldsOtherRows() {
        val home = start("Luis")
        val texts = viewTexts(home)
        assertTrue("Shop" in texts)
        // This member's diary has a shop row and no weight row, and tapping the shop row moves
        // navigation to the shop tab's route.
        assertFalse("Last weight" in texts)
        tapView(home, "Shop")
        assertEquals("tabShop", home.navController.currentDestination?.route)
    }
}
