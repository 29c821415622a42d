/*
 * Starts the fake server, opens home as a seeded member, and follows the intent fired by the "Diet
 * today" tap into a DietActivity. The IntakeAdapter's expandedIntakeIds is read as the expansion
 * state: tapping an intake's title adds its id and shows its foods, and tapping it again removes
 * the id and hides them. Notes opens an AlertDialog titled for that intake.
 */
package app.diet.ui

import android.app.Application
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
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
import org.robolectric.shadows.ShadowDialog
import start.AppHost
import start.tapView
import start.viewTexts

@RunWith(RobolectricTestRunner::class)
class DietActivityTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val server = AppHost.startServer(context)

    @After
    fun stop() = server.stop()

    @Test
    fun anIntakeExpandsToItsFoodsAndItsNotesAndCollapses() {
        val home = AppHost.startHome(context, server.members.first { it.name == "Ana" })
        tapView(home, "Diet today")
        // nextStartedActivity is the intent the home tap recorded, so DietActivity starts with
        // whatever extras home put in it.
        val diet = Robolectric.buildActivity(DietActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        AppHost.settle()
        // The content frame's first child is the list itself, so its adapter is cast to
        // IntakeAdapter directly.
        val adapter = (diet.findViewById<FrameLayout>(android.R.id.content)!!.getChildAt(0) as RecyclerView).adapter as IntakeAdapter

        tapView(diet, "Salad and fish")
        assertEquals(listOf(1), adapter.expandedIntakeIds)
        assertTrue(viewTexts(diet).containsAll(listOf("Green salad", "Grilled hake")))
        tapView(diet, "Notes")
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("Notes lunch", shadowOf(dialog as android.app.AlertDialog).title)
        // The dialog is dismissed before the next tap on the activity's views.
        dialog.dismiss()

        tapView(diet, "Salad and fish")
        // The second tap on the same title collapses it, leaving no expanded ids.
        assertEquals(emptyList<Int>(), adapter.expandedIntakeIds)
        assertTrue("Green salad" !in viewTexts(diet))
    }
}
