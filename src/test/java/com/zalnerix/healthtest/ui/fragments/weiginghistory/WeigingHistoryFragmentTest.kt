package com.zalnerix.healthtest.ui.fragments.weiginghistory

import android.app.Application
import android.widget.Button
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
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
        val home = AppHost.startHome(context, server.members.first { it.name == "Ana" })
        AppHost.tap(home, "Profile")
        AppHost.tap(home, "Weighing history")
        val history = Robolectric.buildActivity(HealthTestActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        AppHost.settle()
        // The history is asked for the signed-in member, not for a null client
        assertTrue(viewTexts(history).toString(), "70.5 kg" in viewTexts(history))
        val host = history.supportFragmentManager.findFragmentById(R.id.weiging_history_host) as NavHostFragment
        fun confirm(button: Int) {
            history.requireViewById<Button>(R.id.btn_weighing_delete).performClick()
            AppHost.settle()
            val dialog = host.childFragmentManager.findFragmentByTag("DELETE_SCALE_DIALOG") as ResultDialogFragment
            dialog.requireView().requireViewById<Button>(button).performClick()
            AppHost.settle()
        }
        confirm(R.id.btn_result_second)
        assertTrue("70.5 kg" in viewTexts(history))
        // Yes deletes it on the server and the reloaded list is empty
        confirm(R.id.btn_result_first)
        assertEquals(0, history.requireViewById<RecyclerView>(R.id.weiging_history_rc).adapter!!.itemCount)
        assertFalse(history.requireViewById<Button>(R.id.next_to_body_fat_analysis_btn).isEnabled)
    }
}
