/*
 * Drives the training activity under Robolectric the way a member reaches it, from the home's
 * calendar row, picks a fixed day in the date picker and checks that day's session against an
 * in-process fake server. Each test gets a fresh server as a field and stops it afterwards, so
 * edits made by one test never reach another. The helpers build on each other: calendar opens the
 * activity and selects the day, screen finds the fragment currently shown, row scrolls a list row
 * into being, and tap and tapDialog click and then settle the looper so that assertions see the
 * finished screen and the server's writes.
 */
package com.zalnerix.training

import android.app.Application
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.proyecto.sportium.R
import com.zalnerix.training.activities.TrainingActivity
import java.time.Duration
import java.util.Calendar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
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

/** A calendar day's session, as the member opens it: CENTER tab's training row -> Calendar -> a day -> its session. */
@RunWith(RobolectricTestRunner::class)
class CalendarSessionTest {
    /**
     * JUnit makes a new instance for every test method, so each test starts from the server's
     * fixture data.
     */
    private val server = AppHost.startServer(ApplicationProvider.getApplicationContext<Application>())

    /**
     * Runs after every test, passed or failed, so no server is left running into the next test.
     */
    @After
    fun stop() = server.stop()

    /**
     * Returns the first calendar entry for the given member token; first throws
     * NoSuchElementException when none matches, which fails the test.
     */
    private fun day(member: String) = server.training.calendar.first { it.member == member }

    /** The calendar on 16 December 2026, the day the member's session is on. */
    private fun calendar(member: String): TrainingActivity {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val home = AppHost.startHome(context, server.members.first { it.name == member })
        // The row only starts an intent; Robolectric records it without launching anything, so the
        // activity is built by hand from that recorded intent on the next line.
        tapView(home, context.getString(R.string.txt_training_calendar))
        val activity = Robolectric.buildActivity(TrainingActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        // Settles first so the first fragment is attached and iv_calendar exists before it is
        // clicked.
        AppHost.settle()
        activity.requireViewById<View>(R.id.iv_calendar).performClick()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply {
            // updateDate takes a zero-based month index, which Calendar.DECEMBER already is; it
            // only moves the picker and tells no listener.
            updateDate(2026, Calendar.DECEMBER, 16)
            // The positive button is what hands the chosen date to the screen; without this click
            // the calendar keeps its old day.
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        // Settles so the chosen day's sessions are loaded and shown before the caller looks for
        // them.
        AppHost.settle()
        return activity
    }

    /**
     * The nav host's primaryNavigationFragment is the current destination, and the tests look up
     * its dialogs in that fragment's own child manager; the !! fails the test when no destination
     * is shown.
     */
    private fun screen(activity: TrainingActivity): Fragment =
        (activity.supportFragmentManager.findFragmentById(R.id.training_nav_host) as NavHostFragment).childFragmentManager.primaryNavigationFragment!!

    /**
     * The tests address exercise rows from position 1 onward.
     */
    private fun row(activity: TrainingActivity, position: Int): View {
        val list = activity.requireViewById<RecyclerView>(R.id.m_exercices_list)
        // A RecyclerView only binds rows that are laid out, so scrolling and settling make the
        // holder exist; without this, findViewHolderForAdapterPosition returns null and the !!
        // throws.
        list.scrollToPosition(position)
        AppHost.settle()
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * Every click is followed by a settle, so whatever the click posts and every server reply
     * finish before the next step.
     */
    private fun tap(view: View) {
        view.performClick()
        AppHost.settle()
    }

    /**
     * The cast throws when no fragment holds the tag, so a dialog that failed to open stops the
     * test right at this step.
     */
    private fun tapDialog(activity: TrainingActivity, tag: String, button: Int) =
        tap((screen(activity).childFragmentManager.findFragmentByTag(tag) as DialogFragment).requireView().requireViewById<Button>(button))

    @Test
    fun aDaysSessionListsItsExercisesWhichAreTickedGivenASeriesOptionAndDeleted() {
        val activity = calendar("Ana")
        tapView(activity, "Session 2: 1 of 4 done")
        // Passing the whole text list as the message makes a failure print everything on screen.
        assertTrue(viewTexts(activity).toString(), listOf("Session 2", "Details 1/4", "Bench press", "Treadmill run", "Squats").all { it in viewTexts(activity) })
        // Ticking: the treadmill run is done, the bench press no longer; the list shows it as it is now
        tap(row(activity, 2).requireViewById(R.id.round_icon))
        // The fixture starts with one of four done. The tick above marks the row at 2, and this
        // one clears the row at 1, which was the done one, so the day's done list holds only the
        // second exercise's id.
        tap(row(activity, 1).requireViewById(R.id.round_icon))
        assertEquals(listOf(9002), day("token-ana").done)
        // Drawables are compared by constantState because every getDrawable call returns a new
        // object; equal constant states mean the same resource. The expected list is row 1
        // unticked and row 2 ticked.
        assertEquals(listOf(R.drawable.ic_round, R.drawable.ic_check_circle_green).map { activity.getDrawable(it)!!.constantState },
            (1..2).map { row(activity, it).requireViewById<ImageView>(R.id.round_icon).drawable.constantState })
        // The bench press's series option: the third
        tap(row(activity, 1).requireViewById(R.id.menu_card))
        // In this menu the first button opens the series options, which the lookup by tag on the
        // next line relies on.
        tapDialog(activity, "EXERCISE_MENU_DIALOG", R.id.btn_result_first)
        val options = screen(activity).childFragmentManager.findFragmentByTag("SERIES_OPTIONS_DIALOG") as DialogFragment
        val list = options.requireView() as android.view.ViewGroup
        // The option list is the dialog root's second child; adapter position 2 is the third
        // option, which the server stores as 3 for exercise 9001.
        tap((list.getChildAt(1) as RecyclerView).findViewHolderForAdapterPosition(2)!!.itemView)
        // Advances the main looper's clock by 400 ms, so work the selection posts with a delay up
        // to that long runs before the server is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        AppHost.settle()
        assertEquals(mapOf(9001 to 3), server.training.seriesOptions)
        // Deleted after its confirmation
        tap(row(activity, 2).requireViewById(R.id.menu_card))
        // The third menu button asks to delete, and the first button of the confirmation that
        // follows accepts it.
        tapDialog(activity, "EXERCISE_MENU_DIALOG", R.id.btn_result_third)
        tapDialog(activity, "DELETE_SCHEDULED_EXERCISE_DIALOG", R.id.btn_result_first)
        // Only the second exercise's id is gone, and the remaining ids keep their order.
        assertEquals(listOf(9001, 9003, 9004), server.training.sessions.first { it.member == "token-ana" }.executions.map { it.idExerciseDetail })
        // The counter falls from 1/4 to 0/3 because the deleted exercise was the only one done.
        assertTrue(viewTexts(activity).toString(), "Details 0/3" in viewTexts(activity) && "Treadmill run" !in viewTexts(activity))
        // Back on the calendar, the day's session is without it
        activity.onBackPressedDispatcher.onBackPressed()
        AppHost.settle()
        activity.requireViewById<View>(R.id.iv_calendar).performClick()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply {
            updateDate(2026, Calendar.DECEMBER, 16)
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        AppHost.settle()
        // The session row now reads 0 of 3, which matches the server after the delete.
        assertTrue(viewTexts(activity).toString(), "Session 2: 0 of 3 done" in viewTexts(activity))
    }

    @Test
    fun anExerciseOpensItsDetailAndTheAddRowAddsToTheSession() {
        val activity = calendar("Ana")
        tapView(activity, "Session 2: 1 of 4 done")
        // Tapping the bench press row itself, away from its icons, opens its exercise detail.
        tap(row(activity, 1))
        assertTrue(viewTexts(activity).toString(), listOf("Bench press", "Serie 1", "60 kg").all { it in viewTexts(activity) })
        activity.onBackPressedDispatcher.onBackPressed()
        AppHost.settle()
        // With four exercises at positions 1 to 4, the add row sits at position 5.
        tap(row(activity, 5).requireViewById(R.id.btn_add_new_element))
        assertTrue(viewTexts(activity).toString(), "Add to the session" in viewTexts(activity))
        val elements = activity.requireViewById<RecyclerView>(R.id.rv_add_or_replace_elements)
        // Switches on the first element in the add list, so Add has exactly one exercise to
        // append.
        tap(elements.findViewHolderForAdapterPosition(0)!!.itemView.requireViewById(R.id.switch_add_or_replace_element))
        tapView(activity, "Add")
        // Added to the session's calm-down, where the add row is, and shown back on the session
        assertEquals("Push-ups" to 3, server.training.sessions.first { it.member == "token-ana" }.executions.last().let { it.exercise to it.idPartWorkout })
        // The exercise count goes from four to five, and the one done exercise stays done.
        assertTrue(viewTexts(activity).toString(), "Details 1/5" in viewTexts(activity))
        // The new exercise takes position 5, and the add row moves below it.
        assertEquals("Push-ups", row(activity, 5).requireViewById<TextView>(R.id.tv_unit_exercise_name).text.toString())
    }

    @Test
    fun aTickInASessionThatIsNotEditableIsRefusedAndADayWithoutSessionsSaysSo() {
        // This member's session is not editable in the fixture data.
        val activity = calendar("Luis")
        tapView(activity, "Session 1: 0 of 1 done")
        // The tick is refused: the session can't be edited, which a dialog says; nothing is done and no loader shows
        tap(row(activity, 1).requireViewById(R.id.round_icon))
        // The refusal is a dialog found by its tag in the session screen's child manager.
        assertNotNull(screen(activity).childFragmentManager.findFragmentByTag("NOT_EDITABLE_PRESSED_DIALOG"))
        // Nothing reached the server: the day's done list is still empty.
        assertEquals(emptyList<Int>(), day("token-luis").done)
        // No loading dialog was opened for the refused tick.
        assertNull(screen(activity).childFragmentManager.findFragmentByTag("LOADING_DIALOG"))
        activity.onBackPressedDispatcher.onBackPressed()
        AppHost.settle()
        // The right arrow moves the calendar to the next day, which has no session in the fixture
        // data.
        tap(activity.requireViewById(R.id.iv_right_arrow))
        assertTrue(viewTexts(activity).toString(), "No sessions this day" in viewTexts(activity))
    }
}
