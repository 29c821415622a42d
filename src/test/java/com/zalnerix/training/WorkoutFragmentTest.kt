/*
 * Checks the session screen's exercise list and its menu actions (delete, duplicate) against the
 * fake server, plus the empty and non-editable cases and the satisfaction prompt after the last
 * activity is loaded. openMenu and tapDialog click and settle, and dialogs are found by tag in the
 * current session fragment's child manager. openMenu does not scroll, so it only reaches rows that
 * are already laid out. Each test starts with a fresh server that is stopped afterwards.
 */
package com.zalnerix.training

import android.app.Application
import android.widget.Button
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.proyecto.sportium.R
import com.zalnerix.training.activities.TrainingActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.AppHost
import start.viewTexts

@RunWith(RobolectricTestRunner::class)
class WorkoutFragmentTest {
    private val server = AppHost.startServer(ApplicationProvider.getApplicationContext<Application>())

    @After
    fun stop() = server.stop()

    /**
     * The current destination's fragment holds the dialogs as its own children; the !! fails when
     * no destination is shown.
     */
    private fun session(activity: TrainingActivity): Fragment =
        (activity.supportFragmentManager.findFragmentById(R.id.training_nav_host) as NavHostFragment).childFragmentManager.primaryNavigationFragment!!

    /**
     * Assumes the row is already bound; a row off screen makes the !! throw.
     */
    private fun openMenu(activity: TrainingActivity, position: Int) {
        val list = activity.requireViewById<RecyclerView>(R.id.m_exercices_list)
        list.findViewHolderForAdapterPosition(position)!!.itemView.requireViewById<android.view.View>(R.id.menu_card).performClick()
        AppHost.settle()
    }

    private fun tapDialog(activity: TrainingActivity, tag: String, button: Int) {
        // The cast throws when no fragment holds the tag, so a dialog that never opened stops the
        // test here.
        val dialog = session(activity).childFragmentManager.findFragmentByTag(tag) as DialogFragment
        dialog.requireView().requireViewById<Button>(button).performClick()
        AppHost.settle()
    }

    @Test
    fun theSessionListsItsExercisesFromTheServerAndAConfirmedDeleteRemovesOne() {
        val activity = TrainingScreens.open(server, "Ana")
        val texts = viewTexts(activity)
        assertTrue(texts.toString(), listOf("Bench press", "Treadmill run", "Squats").all { it in texts })
        assertFalse("No exercises in this session" in texts)
        // The second exercise's menu: delete, then yes; the reloaded list is without it
        openMenu(activity, 2)
        // In this screen's menu the second button asks to delete, and the delete dialog's first
        // button confirms.
        tapDialog(activity, "EXERCISE_MENU_DIALOG", R.id.btn_result_second)
        tapDialog(activity, "DELETE_EXERCISE_DIALOG", R.id.btn_result_first)
        // A RETRY_DIALOG follows the confirmation, and its first button is pressed before the
        // server is checked.
        tapDialog(activity, "RETRY_DIALOG", R.id.btn_result_first)
        // The second exercise's id is gone and the others keep their order.
        assertEquals(listOf(9001, 9003, 9004), server.training.sessions.first { it.member == "token-ana" }.executions.map { it.idExerciseDetail })
        assertFalse("Treadmill run" in viewTexts(activity))
    }

    @Test
    fun duplicatingAnExerciseAddsItsCopyWithItsSeries() {
        val activity = TrainingScreens.open(server, "Ana")
        openMenu(activity, 1)
        // In this screen's menu the third button asks to duplicate, and the first button of the
        // next dialog confirms.
        tapDialog(activity, "EXERCISE_MENU_DIALOG", R.id.btn_result_third)
        tapDialog(activity, "DUPLICATE_EXERCISE_DIALOG", R.id.btn_result_first)
        val executions = server.training.sessions.first { it.member == "token-ana" }.executions
        // The copy is inserted right after the original, so the first two executions are both the
        // bench press.
        assertEquals(listOf("Bench press", "Bench press"), executions.take(2).map { it.exercise })
        // The copy carries the original's two series under its own exercise detail id.
        assertEquals(2, server.training.series.first { it.idExerciseDetail == executions[1].idExerciseDetail }.series.size)
        assertEquals(2, viewTexts(activity).count { it == "Bench press" })
    }

    @Test
    fun aSessionWithoutExercisesSaysSo() {
        // Clears the server's exercises before the screen opens, so the first load finds the
        // session empty.
        server.training.sessions.first { it.member == "token-ana" }.executions.clear()
        assertTrue("No exercises in this session" in viewTexts(TrainingScreens.open(server, "Ana")))
    }

    @Test
    fun aSessionThatIsNotEditableOnlySaysSo() {
        val activity = TrainingScreens.open(server, "Luis")
        assertTrue("Deadlift" in viewTexts(activity))
        assertFalse("No exercises in this session" in viewTexts(activity))
        // On a non-editable session the menu click shows the refusal dialog instead of the menu.
        openMenu(activity, 1)
        assertNotNull(session(activity).childFragmentManager.findFragmentByTag("NOT_EDITABLE_PRESSED_DIALOG"))
        // The session still has its one execution, so nothing was removed.
        assertEquals(1, server.training.sessions.first { it.member == "token-luis" }.executions.size)
    }

    @Test
    fun loadingTheLastActivityToTheCalendarCompletesTheSessionAndAsksHowItWent() {
        val activity = TrainingScreens.open(server, "Ana")
        val list = activity.requireViewById<RecyclerView>(R.id.m_exercices_list)
        // The bench press has nothing to load; the treadmill run is the session's one activity to load
        list.findViewHolderForAdapterPosition(1)!!.itemView.requireViewById<android.view.View>(R.id.round_icon).performClick()
        AppHost.settle()
        assertEquals(null, session(activity).childFragmentManager.findFragmentByTag("DIALOG_SATISFACTION_TAG"))
        // Ticks the treadmill run, the one activity to load, which completes the session.
        list.findViewHolderForAdapterPosition(2)!!.itemView.requireViewById<android.view.View>(R.id.round_icon).performClick()
        AppHost.settle()
        val workout = server.training.sessions.first { it.member == "token-ana" }
        // The server's list of activities still to load is now empty.
        assertEquals(emptyList<Int>(), workout.needsActivityLoad)
        // The second button of the satisfaction dialog is stored as satisfaction 2.
        tapDialog(activity, "DIALOG_SATISFACTION_TAG", R.id.btn_result_second)
        assertEquals(2, workout.satisfaction)
        // The finished session joins the member's history
        assertEquals(listOf(java.time.LocalDate.now().toString(), "token-ana", 1), server.training.history.last().let { listOf(it.date, it.member, it.numberSession) })
    }
}
