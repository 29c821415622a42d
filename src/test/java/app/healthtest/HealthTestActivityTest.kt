/*
 * Opens each section of a seeded member's health tab on the fake server and checks what
 * HealthTestActivity lists. openSection goes home, taps Profile and the section's name, then
 * builds the activity from the intent that tap started and settles so its results have loaded. The
 * Cooper and blood-pressure tests bind one view holder to two positions, as the list does when it
 * recycles a row, to prove that the expandable table is rebuilt rather than appended to and that a
 * click shows it. Other tests switch body-part tabs, follow a download's view intent and read the
 * numbered questionnaire.
 */
package app.healthtest

import android.app.Application
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import android.content.Intent
import app.healthtest.ui.BloodPressureRowViewHolder
import app.healthtest.ui.CooperTestItemViewHolder
import app.healthtest.ui.MeasurementsHeaderViewHolder
import com.proyecto.sportium.R
import com.zalnerix.home.HomeActivity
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
        // The settle after setup lets the section's request finish before any test reads the
        // texts.
        return Robolectric.buildActivity(HealthTestActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
            .also { AppHost.settle() }
    }

    /**
     * The content frame's only child is the RecyclerView holding the section.
     */
    private fun HealthTestActivity.list() = findViewById<FrameLayout>(android.R.id.content)!!.getChildAt(0) as RecyclerView

    @Test
    fun theCooperSectionListsTheResultsAndARowShowsItsCategoriesOnce() {
        val results = openSection("Cooper test")
        val texts = viewTexts(results)
        listOf("Cooper test", "2,400 m", "2,650 m").forEach { assertTrue(it, it in texts) }

        // A row bound again (as the list recycles it) holds the table once: the heading and three categories
        val list = results.list()
        // The holder is made outside the list's layout, so binding it twice imitates recycling
        // without scrolling.
        val row = list.adapter!!.createViewHolder(list, 1) as CooperTestItemViewHolder
        list.adapter!!.bindViewHolder(row, 1)
        list.adapter!!.bindViewHolder(row, 2)
        // 4 is the heading plus three categories; if the second bind appended rather than rebuilt,
        // the count would be 8.
        assertEquals(4, row.binding.layoutContentTable.childCount)
        // A click on the row makes its table visible.
        row.itemView.performClick()
        assertEquals(View.VISIBLE, row.binding.layoutContentTable.visibility)
    }

    @Test
    fun theRockportSectionListsItsResults() {
        val results = openSection("Rockport test")
        // An exact list: the title, the one result's date and its value, with no other texts.
        assertEquals(listOf("Rockport test", "Nov 27, 2026", "41.35 ml/kg/min"), viewTexts(results))
        // A tap on the row opens its categories
        results.list().getChildAt(1).performClick()
        assertTrue(viewTexts(results).containsAll(listOf("Women 30-39", "Good")))
    }

    @Test
    fun theBloodPressureSectionShowsTheAveragesAndARowOpensItsTableOnce() {
        val results = openSection("Blood pressure")
        assertTrue(viewTexts(results).containsAll(listOf("Blood pressure", "121", "79", "42", "FCR: 64", "FCR: 61")))

        // A row bound again (as the list recycles it) holds the table once: the headers and three rows
        val list = results.list()
        val row = list.adapter!!.createViewHolder(list, 1) as BloodPressureRowViewHolder
        list.adapter!!.bindViewHolder(row, 1)
        list.adapter!!.bindViewHolder(row, 2)
        // 4 is the header row plus three rows; 8 would mean the second bind kept the first bind's
        // rows.
        assertEquals(4, row.binding.table.childCount)
        row.itemView.performClick()
        assertEquals(View.VISIBLE, row.binding.table.visibility)
    }

    @Test
    fun theMeasurementsSectionListsThePerimetersOfTheBodyPartChosen() {
        val results = openSection("Measurements")
        assertTrue(viewTexts(results).containsAll(listOf("Waist", "Perimeter", "82 cm", "80.5 cm")))
        (results.list().findViewHolderForAdapterPosition(0) as MeasurementsHeaderViewHolder).binding.tabLayoutTabsFragment.getTabAt(1)!!.view.performClick()
        AppHost.settle()
        assertTrue("100 cm" in viewTexts(results))
        assertFalse("82 cm" in viewTexts(results))
        // A part with no perimeters still offers the parts to choose from
        fun tab(index: Int) = (results.list().findViewHolderForAdapterPosition(0) as MeasurementsHeaderViewHolder).binding.tabLayoutTabsFragment.getTabAt(index)!!
        tab(2).view.performClick()
        AppHost.settle()
        assertTrue("No results yet" in viewTexts(results))
        // The empty part's tab stays selected, so the header and its tabs remain while the list
        // shows only the empty message.
        assertTrue(tab(2).isSelected)
        tab(0).view.performClick()
        AppHost.settle()
        assertTrue("82 cm" in viewTexts(results))
    }

    @Test
    fun aDownloadOpensItsFile() {
        val results = openSection("Downloads")
        assertTrue("Strength test, December" in viewTexts(results))
        // Child 1 is the first download after the header; its type_button starts a view intent.
        results.list().getChildAt(1).findViewById<View>(R.id.type_button).performClick()
        val opened = shadowOf(results).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        // The intent's data is the file's address as served by the fake server.
        assertEquals("http://127.0.0.1:8765/files/health/ana-strength-test.pdf", opened.dataString)
    }

    @Test
    fun theParQSectionNumbersTheQuestionsWithTheMembersAnswers() {
        val results = openSection("PAR-Q")
        // Questions are numbered from 1 in order, each followed by the member's answer.
        assertEquals(listOf("PAR-Q", "Question 1", "Has your doctor ever said that you have a heart condition?", "Answer: No",
            "Question 2", "Do you feel pain in your chest when you do physical activity?", "Answer: Yes"), viewTexts(results))
    }
}
