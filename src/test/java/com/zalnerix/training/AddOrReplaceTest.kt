/*
 * Tests the training screen's add-or-replace list, reached from the session's add row or from an
 * exercise's "Edit" menu entry. The helpers scroll a catalogue row into view to reach its switch,
 * and fetch the current nav fragment to find dialogs it owns. Every check is made against the
 * exercises the server stores for the member's session, read again through names() after each
 * action.
 */
package com.zalnerix.training

import android.app.Application
import android.view.View
import android.widget.Button
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.proyecto.sportium.R
import com.zalnerix.common.customutils.CustomCompactSwitch
import com.zalnerix.training.activities.TrainingActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.AppHost
import start.tapView
import start.viewTexts

/** The add / replace screen: the session's add row and an exercise's "Edit" lead to it (catalogue rows 0-1 exercises, 2-3 activities, 4-5 sports). */
@RunWith(RobolectricTestRunner::class)
class AddOrReplaceTest {
    private val server = AppHost.startServer(ApplicationProvider.getApplicationContext<Application>())

    @After
    fun stop() = server.stop()

    /**
     * The session is read from the server on each call, so it reflects the latest add or replace.
     */
    private fun names() = server.training.sessions.first { it.member == "token-ana" }.executions.map { it.exercise }

    private fun current(activity: TrainingActivity): Fragment =
        (activity.supportFragmentManager.findFragmentById(R.id.training_nav_host) as NavHostFragment).childFragmentManager.primaryNavigationFragment!!

    private fun row(activity: TrainingActivity, position: Int): View {
        val list = activity.requireViewById<RecyclerView>(R.id.rv_add_or_replace_elements)
        // A view holder exists only for rows that are laid out, so the row is scrolled to and
        // settled before the holder is read.
        list.scrollToPosition(position)
        AppHost.settle()
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun tick(activity: TrainingActivity, position: Int) {
        row(activity, position).requireViewById<CustomCompactSwitch>(R.id.switch_add_or_replace_element).performClick()
        AppHost.settle()
    }

    /** The session's exercise at [position] (1 is the first): its menu, then "Edit". */
    private fun edit(activity: TrainingActivity, position: Int) {
        // Position 0 of the session list is its header, so position 1 is the first exercise.
        activity.requireViewById<RecyclerView>(R.id.m_exercices_list).findViewHolderForAdapterPosition(position)!!
            .itemView.requireViewById<View>(R.id.menu_card).performClick()
        AppHost.settle()
        (current(activity).childFragmentManager.findFragmentByTag("EXERCISE_MENU_DIALOG") as DialogFragment)
            .requireView().requireViewById<Button>(R.id.btn_result_first).performClick()
        AppHost.settle()
    }

    @Test
    fun theChosenExerciseActivityAndSportAreAddedToTheSession() {
        val activity = TrainingScreens.open(server, "Ana")
        val session = activity.requireViewById<RecyclerView>(R.id.m_exercices_list)
        // Position 5 is the add row, after the header and the four exercises.
        session.scrollToPosition(5)
        AppHost.settle()
        session.findViewHolderForAdapterPosition(5)!!.itemView.requireViewById<View>(R.id.btn_add_new_element).performClick()
        AppHost.settle()
        assertTrue("Add to the session" in viewTexts(activity))
        // Push-ups, Spinning class and Tennis; each row is bound again after a tick and stays ticked
        listOf(0, 2, 5).forEach { tick(activity, it) }
        // Each row is read back after scrolling, which binds it again, so this checks that the
        // ticks survive rebinding.
        assertEquals(listOf(true, true, true), listOf(0, 2, 5).map { row(activity, it).requireViewById<CustomCompactSwitch>(R.id.switch_add_or_replace_element).isChecked })
        tapView(activity, "Add")
        assertEquals(listOf("Bench press", "Treadmill run", "Squats", "Lunges", "Push-ups", "Spinning class", "Tennis"), names())
        // The three appended executions carry the workout type ids of the chosen exercise,
        // activity and sport.
        assertEquals(listOf(5, 12, 13), server.training.sessions.first { it.member == "token-ana" }.executions.takeLast(3).map { it.idTypeWorkout })
        // Back on the session, reloaded: a header, seven exercises and the add row
        assertEquals(9, activity.requireViewById<RecyclerView>(R.id.m_exercices_list).adapter!!.itemCount)
    }

    @Test
    fun oneElementChosenReplacesTheExerciseAndBlocksTheOthers() {
        val activity = TrainingScreens.open(server, "Ana")
        // Position 2 is the session's second exercise.
        edit(activity, 2)
        assertTrue("Replace Treadmill run with" in viewTexts(activity))
        tick(activity, 3)
        // Once one element is chosen, the other rows show the blocking view and the chosen row
        // does not.
        assertEquals(View.VISIBLE, row(activity, 2).requireViewById<View>(R.id.view_block_selection).visibility)
        assertEquals(View.GONE, row(activity, 3).requireViewById<View>(R.id.view_block_selection).visibility)
        tapView(activity, "Replace")
        // The replacement takes the replaced exercise's place in the order.
        assertEquals(listOf("Bench press", "Yoga class", "Squats", "Lunges"), names())
        assertTrue("Yoga class" in viewTexts(activity))
    }

    @Test
    fun aReplacementTheServerRefusesLeavesTheScreenWithItsError() {
        val activity = TrainingScreens.open(server, "Ana")
        edit(activity, 2)
        tick(activity, 0)
        // Meanwhile the exercise was deleted elsewhere
        server.training.sessions.first { it.member == "token-ana" }.executions.removeAt(1)
        tapView(activity, "Replace")
        assertNotNull(current(activity).childFragmentManager.findFragmentByTag("ERROR_DIALOG"))
        // The error dialog is shown and the replace screen stays open.
        assertTrue("Replace Treadmill run with" in viewTexts(activity))
        assertEquals(listOf("Bench press", "Squats", "Lunges"), names())
    }
}
