/*
 * Follows the weighing history from the home screen's profile tab into HealthTestActivity and
 * checks the list, the delete dialog, the detail-type radio group and the buttons that leave the
 * screen. Each test changes the member's health data on the in-process server before the home
 * starts. It then builds the history activity from the intent the home started and settles so the
 * list loads. The delete dialog is found by its tag among the navigation host's child fragments
 * and answered with one of its two buttons. The analysis runs in WeightActivity, built in the same
 * way from the history's started intent.
 */
package com.zalnerix.healthtest.ui.fragments.weiginghistory

import android.app.Application
import android.widget.Button
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.healthtest.HealthTestActivity
import app.ui.listeners.ResultDialogFragment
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
import android.widget.RadioGroup
import com.zalnerix.settings.ui.SettingsActivity
import start.tapView
import weight.WeightActivity
import server.HealthRoutes
import start.AppHost
import start.viewTexts

@RunWith(RobolectricTestRunner::class)
class WeigingHistoryFragmentTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val server = AppHost.startServer(context)

    @After
    fun stop() = server.stop()

    @Test
    fun theHealthTabListsTheMembersWeighInsAndOnlyAConfirmedDeleteRemovesOne() {
        // This is the server's own list, so the test can add to it here and see later what the
        // delete left.
        val weighIns = server.health.members.first { it.member == "token-ana" }.weighIns
        // Adds a weigh-in with id 2 next to the member's fixture weigh-in of 70.5 kg.
        weighIns += HealthRoutes.WeighIn(2, "2026-11-24", 71.2, null, null)
        val home = AppHost.startHome(context, server.members.first { it.name == "Ana" })
        AppHost.tap(home, "Profile")
        AppHost.tap(home, "Weighing history")
        val history = Robolectric.buildActivity(HealthTestActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        AppHost.settle()
        // The history is asked for the signed-in member, not for a null client
        assertTrue(viewTexts(history).toString(), "70.5 kg" in viewTexts(history))
        val host = history.supportFragmentManager.findFragmentById(R.id.weiging_history_host) as NavHostFragment
        // Taps delete and then the given dialog button, settling after each tap so the dialog
        // appears and the answer takes effect.
        fun confirm(button: Int) {
            history.requireViewById<Button>(R.id.btn_weighing_delete).performClick()
            AppHost.settle()
            val dialog = host.childFragmentManager.findFragmentByTag("DELETE_SCALE_DIALOG") as ResultDialogFragment
            dialog.requireView().requireViewById<Button>(button).performClick()
            AppHost.settle()
        }
        // The second button declines, so the 70.5 kg weigh-in stays.
        confirm(R.id.btn_result_second)
        assertTrue("70.5 kg" in viewTexts(history))
        // The header shows the detail type in force, also after the reload that a delete brings
        val types = { history.requireViewById<RadioGroup>(R.id.rg_weighing_detail_type) }
        // The checked button's id is turned into its position, so 0 means the first detail type.
        assertEquals(0, types().indexOfChild(types().findViewById(types().checkedRadioButtonId)))
        types().getChildAt(1).performClick()
        // Yes deletes it on the server and the reloaded list shows the one left
        confirm(R.id.btn_result_first)
        assertEquals(1, types().indexOfChild(types().findViewById(types().checkedRadioButtonId)))
        // The server's list now holds only the added weigh-in.
        assertEquals(listOf(2), weighIns.map { it.id })
        assertTrue(viewTexts(history).toString(), "71.2 kg" in viewTexts(history))
        assertFalse("70.5 kg" in viewTexts(history))
        // With one weigh-in left, the body fat analysis button stays enabled.
        assertTrue(history.requireViewById<Button>(R.id.next_to_body_fat_analysis_btn).isEnabled)
    }

    @Test
    fun theHeaderClosesOpensTheSettingsAndTheDetailTypeChosenLeadsTheBodyFatAnalysis() {
        // Gives the first fixture weigh-in a measurement, so the measurements view has a value to
        // show.
        server.health.members.first { it.member == "token-ana" }.weighIns[0].measurements = mapOf("Visceral fat" to 6.0)
        val home = AppHost.startHome(context, server.members.first { it.name == "Ana" })
        AppHost.tap(home, "Profile")
        AppHost.tap(home, "Weighing history")
        val history = Robolectric.buildActivity(HealthTestActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        AppHost.settle()
        tapView(history, "Settings")
        assertEquals(SettingsActivity::class.java.name, shadowOf(history).nextStartedActivity.component?.className)

        // The detail type chosen leads the analysis: a professional scale's weigh-in opens its measurements or its classic detail
        fun analysis(type: Int): List<String> {
            // Each call picks a detail type, opens the analysis, builds WeightActivity from the
            // started intent and taps the weigh-in row. The row text has two spaces between the
            // date and the weight.
            history.requireViewById<RadioGroup>(R.id.rg_weighing_detail_type).getChildAt(type).performClick()
            tapView(history, "Body fat analysis")
            val weight = Robolectric.buildActivity(WeightActivity::class.java, shadowOf(history).nextStartedActivity).setup().get()
            AppHost.settle()
            AppHost.tap(weight, "2026-12-01  70.5 kg")
            return AppHost.screenTexts(weight)
        }
        // Type 1 is expected to list the measurement, and type 0 the classic weight line.
        assertTrue("Visceral fat: 6.0" in analysis(1))
        assertTrue("Weight: 70.5 kg" in analysis(0))

        tapView(history, "Close")
        // Close is expected to finish the history activity.
        assertTrue(history.isFinishing)
    }
}
