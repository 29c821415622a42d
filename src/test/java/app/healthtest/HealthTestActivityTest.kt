package app.healthtest

import android.app.Application
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.healthtest.ui.CooperTestItemViewHolder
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
import start.viewTexts

@RunWith(RobolectricTestRunner::class)
class HealthTestActivityTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val server = AppHost.startServer(context)

    @After
    fun stop() = server.stop()

    /** Ana's health tab, then the results of the section with the name. */
    private fun openSection(name: String): HealthTestActivity {
        val home = AppHost.startHome(context, server.members.first { it.name == "Ana" })
        AppHost.tap(home, "Profile")
        AppHost.tap(home, name)
        return Robolectric.buildActivity(HealthTestActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
            .also { AppHost.settle() }
    }

    private fun HealthTestActivity.list() = findViewById<FrameLayout>(android.R.id.content)!!.getChildAt(0) as RecyclerView

    @Test
    fun theCooperSectionListsTheResultsAndARowShowsItsCategoriesOnce() {
        val results = openSection("Cooper test")
        val texts = viewTexts(results)
        listOf("Cooper test", "2,400 m", "2,650 m").forEach { assertTrue(it, it in texts) }

        // A row bound again (as the list recycles it) holds the table once: the heading and three categories
        val list = results.list()
        val row = list.adapter!!.createViewHolder(list, 1) as CooperTestItemViewHolder
        list.adapter!!.bindViewHolder(row, 1)
        list.adapter!!.bindViewHolder(row, 2)
        assertEquals(4, row.binding.layoutContentTable.childCount)
        row.itemView.performClick()
        assertEquals(View.VISIBLE, row.binding.layoutContentTable.visibility)
    }

    @Test
    fun theRockportSectionListsItsResults() {
        val results = openSection("Rockport test")
        assertEquals(listOf("Rockport test", "Nov 27, 2026", "41.35 ml/kg/min"), viewTexts(results))
        // A tap on the row opens its categories
        results.list().getChildAt(1).performClick()
        assertTrue(viewTexts(results).containsAll(listOf("Women 30-39", "Good")))
    }

    @Test
    fun theParQSectionNumbersTheQuestionsWithTheMembersAnswers() {
        val results = openSection("PAR-Q")
        assertEquals(listOf("PAR-Q", "Question 1", "Has your doctor ever said that you have a heart condition?", "Answer: No",
            "Question 2", "Do you feel pain in your chest when you do physical activity?", "Answer: Yes"), viewTexts(results))
    }
}
