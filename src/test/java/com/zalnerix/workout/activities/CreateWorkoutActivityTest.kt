/*
 * Drives the add-exercise screen end to end under Robolectric: each test signs Ana in, opens
 * workout w1 and taps "Add exercise", then builds the launched activity from the intent that tap
 * started. Helpers find Compose semantics nodes by text or content description and climb to their
 * clickable ancestor. They call that ancestor's OnClick action directly and settle the host after
 * each step. Outcomes are read back from the test server's workout data, so a test checks what was
 * stored, not only what the screen shows. The order is fixed: the picker must open on "Options"
 * before bank rows pick, and "Confirm" must come last.
 */
package com.zalnerix.workout.activities

import android.app.Application
import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.os.bundleOf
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import start.AppHost
import start.ComposeNodes

/**
 * The qualifier gives a 400dp-wide, 2400dp-tall screen, so every node lookup below runs against
 * that layout.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2400dp")
class CreateWorkoutActivityTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val server = AppHost.startServer(context)

    @After
    fun stop() = server.stop()

    /**
     * Only openFromTheWorkout sets this, so a test that pauses or resumes the workout screen must
     * call it first.
     */
    private lateinit var workout: ActivityController<SeeWorkoutActivity>

    /** The workout screen's "Add exercise", as the member reaches it. */
    private fun openFromTheWorkout(): CreateWorkoutActivity {
        // Sign-in and online mode must be in place before the activity is set up, because the
        // screen loads w1 from the server as it starts.
        AppHost.signIn(context, server.members.first { it.name == "Ana" })
        AppHost.online(context)
        workout = Robolectric.buildActivity(SeeWorkoutActivity::class.java,
            Intent(context, SeeWorkoutActivity::class.java).putExtras(bundleOf("workoutId" to "w1", "destination" to 1))).setup()
        AppHost.settle()
        AppHost.tap(workout.get(), "Add exercise")
        // The add screen is built from the exact intent the workout screen started, so it receives
        // whatever extras that screen passed.
        val screen = Robolectric.buildActivity(CreateWorkoutActivity::class.java, shadowOf(workout.get()).nextStartedActivity).setup().get()
        // The bank's exercises, once their answer has come
        repeat(20) { if ("Deadlift" !in texts(screen)) AppHost.settle() }
        return screen
    }

    /**
     * Matches a node whose Text list has an entry equal to the text, or whose content description
     * list holds it exactly. The results follow tree order, so first() and last() select rows by
     * their position on screen.
     */
    private fun nodes(screen: CreateWorkoutActivity, text: String) =
        ComposeNodes.all(screen.window.decorView).filter {
            it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == text } == true ||
                it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(text) == true
        }

    /**
     * Walks up through parents until one carries OnClick; if none does, parent!! throws once the
     * root is passed.
     */
    private fun clickable(node: SemanticsNode): SemanticsNode =
        if (node.config.getOrNull(SemanticsActions.OnClick) != null) node else clickable(node.parent!!)

    private fun click(node: SemanticsNode) {
        // Calls the click action itself rather than a touch. The settle afterwards lets the tree
        // catch up before the next lookup reads it.
        node.config[SemanticsActions.OnClick].action!!.invoke()
        AppHost.settle()
    }

    /**
     * Enabled means the clickable ancestor of the first match lacks the Disabled property, so a
     * label inside a disabled button reads false.
     */
    private fun enabled(screen: CreateWorkoutActivity, text: String) =
        !clickable(nodes(screen, text).first()).config.contains(SemanticsProperties.Disabled)

    /** "Options" starts the picking; each exercise's bank row picks it. */
    private fun pick(screen: CreateWorkoutActivity, vararg exercises: String) {
        AppHost.tap(screen, "Options")
        // Each name is clicked on its first match, which is the bank row, since picked rows are
        // placed below the bank.
        exercises.forEach { click(clickable(nodes(screen, it).first())) }
    }

    /** The menu icon of a result row: the row's other clickable node. */
    private fun openSheet(screen: CreateWorkoutActivity, exercise: String) {
        // Walks the row's subtree in pre-order and drops the row itself. The first remaining node
        // with OnClick is the icon. If there is none, the error dumps the parent's subtree with
        // ids, parent ids and config to show the real layout.
        val row = clickable(nodes(screen, exercise).first())
        fun walk(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::walk)
        click(walk(row).drop(1).firstOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null }
            ?: error(walk(row.parent!!).joinToString("\n") { "${it.id} ${it.parent?.id} ${it.config}" }))
    }

    private fun texts(screen: CreateWorkoutActivity) = ComposeNodes.texts(screen.window.decorView)

    /**
     * The titles of w1's exercises as the server stores them, in order; before any add they are
     * Squat and Plank.
     */
    private fun exercisesOfTheWorkout() = server.workout.workouts.first { it.id == "w1" }.exercises.map { it.title }

    @Test
    fun exercisesFoundByTypeAndNameArePickedAndJoinTheWorkoutOnConfirm() {
        val screen = openFromTheWorkout()
        // The texts are passed as the failure message, so a missing label shows everything that
        // was present.
        assertTrue(texts(screen).toString(), texts(screen).containsAll(listOf("Workouts", "Historical", "Add", "Results", "Bench press")))

        ComposeNodes.clickText(screen.window.decorView, "Strength")
        // Filtering a fixed list through the screen's texts keeps that list's order. Under
        // Strength, only Bench press and Deadlift of the four remain.
        assertEquals(listOf("Bench press", "Deadlift"), listOf("Bench press", "Deadlift", "Rowing machine", "Hip stretch").filter { it in texts(screen) })
        // The name search narrows the type filter further: "dead" leaves Deadlift and hides Bench
        // press.
        ComposeNodes.type(screen.window.decorView, "dead")
        assertFalse("Bench press" in texts(screen))

        // Nothing picked yet: Confirm waits for a pick
        AppHost.tap(screen, "Options")
        // With the picker open and nothing picked, Confirm carries Disabled; one pick turns it on.
        assertFalse(enabled(screen, "Confirm"))
        click(clickable(nodes(screen, "Deadlift").first()))
        assertTrue(enabled(screen, "Confirm"))
        AppHost.tap(screen, "Confirm")

        // The confirmed exercise is appended after the workout's existing Squat and Plank.
        assertEquals(listOf("Squat", "Plank", "Deadlift"), exercisesOfTheWorkout())
        // A successful add finishes the screen so the member returns to the workout.
        assertTrue(screen.isFinishing)
    }

    @Test
    fun theSheetShowsTimesAndPicksAnExerciseOfTheSuperSeries() {
        val screen = openFromTheWorkout()
        openSheet(screen, "Deadlift")
        AppHost.tap(screen, "See the detail")
        // The detail is a dialog, so its texts come from the dialog's own window. It is dismissed
        // before the sheet opens again.
        assertTrue("Rest time: 02:00" in ComposeNodes.texts(ShadowDialog.getLatestDialog().window!!.decorView))
        ShadowDialog.getLatestDialog().dismiss()
        openSheet(screen, "Deadlift")
        // Each sheet action closes the sheet, so it is reopened before every choice.
        AppHost.tap(screen, "Use its rest time")
        openSheet(screen, "Deadlift")
        AppHost.tap(screen, "Pick it")
        click(clickable(nodes(screen, "Bench press").first()))
        click(clickable(nodes(screen, "Rowing machine").first()))
        // The summary shows one lap together with the 02:00 rest time taken over through "Use its
        // rest time".
        assertTrue(texts(screen).toString(), "Laps: 1 | 02:00" in texts(screen))

        AppHost.tap(screen, "Confirm")
        // The head, Deadlift, comes first and the two series members follow in the order they were
        // clicked.
        assertEquals(listOf("Squat", "Plank", "Deadlift", "Bench press", "Rowing machine"), exercisesOfTheWorkout())
    }

    @Test
    fun theSuperSeriesHeadSavesTheBlockUnderItsNameToMyWorkouts() {
        val screen = openFromTheWorkout()
        pick(screen, "Deadlift", "Bench press")
        // "Edit" is found by content description on the super-series head and opens the block form
        // as a dialog.
        ComposeNodes.clickDescription(screen.window.decorView, "Edit")
        val form = ShadowDialog.getLatestDialog()
        ComposeNodes.type(form.window!!.decorView, "Pull block")
        ComposeNodes.clickText(form.window!!.decorView, "Save")
        // A single block is stored, under the typed name, with the two exercise ids 12 and 11 in
        // that order.
        assertEquals(listOf("Pull block" to listOf(12, 11)), server.workout.myWorkouts.map { it.name to it.exerciseIds })
        // Saving closes the form.
        assertFalse(form.isShowing)
    }

    @Test
    fun theBlockFormStartsCleanEachTimeItOpens() {
        val screen = openFromTheWorkout()
        pick(screen, "Deadlift")
        ComposeNodes.clickDescription(screen.window.decorView, "Edit")
        ComposeNodes.type(ShadowDialog.getLatestDialog().window!!.decorView, "Pull block")
        ComposeNodes.clickText(ShadowDialog.getLatestDialog().window!!.decorView, "Cancel")
        ComposeNodes.clickDescription(screen.window.decorView, "Edit")
        // The reopened form must not hold the cancelled name, so no typed text survives a Cancel.
        assertFalse("Pull block" in ComposeNodes.texts(ShadowDialog.getLatestDialog().window!!.decorView))

        ComposeNodes.type(ShadowDialog.getLatestDialog().window!!.decorView, "Legs block")
        ComposeNodes.clickText(ShadowDialog.getLatestDialog().window!!.decorView, "Save")
        ComposeNodes.clickDescription(screen.window.decorView, "Edit")
        // After a save, the form can still be opened again.
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        // Only the saved name reached the server; the cancelled one never did.
        assertEquals(listOf("Legs block"), server.workout.myWorkouts.map { it.name })
    }

    @Test
    fun backOnTheWorkoutTheAddedExercisesAreThere() {
        val screen = openFromTheWorkout()
        // The workout screen is paused and stopped while the add screen works, as it would be left
        // behind in the task.
        workout.pause().stop()
        pick(screen, "Deadlift")
        AppHost.tap(screen, "Confirm")
        // Restart and resume bring it back, and the test expects the added exercise without the
        // screen being rebuilt.
        workout.restart().resume()
        AppHost.settle()
        // Two taps on Next move past Squat and Plank to the third exercise.
        repeat(2) { AppHost.tap(workout.get(), "Next") }
        assertTrue("Deadlift" in ComposeNodes.texts(workout.get().window.decorView))
    }

    @Test
    fun aPickedExerciseRowTurnsTheChipToReplaceWhichTakesItOut() {
        val screen = openFromTheWorkout()
        pick(screen, "Deadlift", "Bench press")
        // The picked Deadlift's own row, below the bank's
        click(clickable(nodes(screen, "Deadlift").last()))
        // With a picked row selected, the chip reads Replace; choosing the next bank row swaps the
        // selected pick out.
        AppHost.tap(screen, "Replace")
        click(clickable(nodes(screen, "Rowing machine").first()))
        AppHost.tap(screen, "Confirm")
        // Deadlift is gone, Bench press keeps its place, and Rowing machine takes the last
        // position.
        assertEquals(listOf("Squat", "Plank", "Bench press", "Rowing machine"), exercisesOfTheWorkout())
    }

    @Test
    fun theFilterButtonClearsTheType() {
        val screen = openFromTheWorkout()
        // With no type chosen, the Clear filter button is disabled.
        assertFalse(enabled(screen, "Clear filter"))
        ComposeNodes.clickText(screen.window.decorView, "Cardio")
        assertFalse("Bench press" in texts(screen))
        ComposeNodes.clickDescription(screen.window.decorView, "Clear filter")
        // Clearing the type brings back exercises that Cardio had hidden.
        assertTrue("Bench press" in texts(screen))
    }

    @Test
    fun aRefusedAddingKeepsThePicksAndShowsTheError() {
        val screen = openFromTheWorkout()
        pick(screen, "Hip stretch")
        // The exercise leaves the bank before the member confirms
        server.workout.exercisesBank.removeAll { it.title == "Hip stretch" }
        AppHost.tap(screen, "Confirm")
        // The server refuses the removed exercise, so the workout keeps only its first two
        // exercises.
        assertEquals(listOf("Squat", "Plank"), exercisesOfTheWorkout())
        assertTrue("It could not be saved. Please try again." in texts(screen))
        // The screen stays open with its picks and shows the error text, so the member can try
        // again.
        assertFalse(screen.isFinishing)
    }
}
