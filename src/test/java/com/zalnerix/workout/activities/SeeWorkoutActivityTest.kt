/*
 * Covers the workout screen of w1: exercise cards with their series, moving through exercises with
 * Next, the annotation field, and the options dialog of a series. It also covers an assigned
 * workout with no exercises, started from Luis's home, and a booked schedule shown through the
 * booking activity. Scrolling works on the unmerged semantics tree of the first Compose root in
 * the window, and it settles the host afterwards. Results are checked both in the screen's texts
 * and in the w1 record on the server.
 */
package com.zalnerix.workout.activities

import android.app.Application
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.core.os.bundleOf
import androidx.test.core.app.ApplicationProvider
import com.zalnerix.common.entities.uimodel.timetablebooking.AccessToWorkout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import server.WorkoutRoutes
import start.AppHost
import start.ComposeNodes
import start.NestedCompose

@RunWith(RobolectricTestRunner::class)
class SeeWorkoutActivityTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val server = AppHost.startServer(context)

    @After
    fun stop() = server.stop()

    /** Scrolls the exercise's list to its end, as a finger would. */
    private fun scrollDown(screen: View) {
        // Depth-first search that returns the first node offering ScrollBy, or null when the
        // subtree has none.
        fun scrollable(node: SemanticsNode): SemanticsNode? =
            node.takeIf { it.config.getOrNull(SemanticsActions.ScrollBy) != null } ?: node.children.firstNotNullOfOrNull(::scrollable)
        // Finds the first ViewRootForTest among the view's descendants, searching depth-first
        // through ViewGroups.
        fun root(view: View): ViewRootForTest? = view as? ViewRootForTest
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }
        val root = root(screen)!!
        // A 5000 px scroll on the y axis reaches the end of any list shown here. The !! calls
        // throw if no Compose root or scrollable node exists.
        scrollable(root.semanticsOwner.unmergedRootSemanticsNode)!!.config[SemanticsActions.ScrollBy].action!!.invoke(0f, 5000f)
        AppHost.settle()
    }

    private fun open(): SeeWorkoutActivity {
        AppHost.signIn(context, server.members.first { it.name == "Ana" })
        AppHost.online(context)
        // The screen gets both extras, workoutId w1 and destination 1, as the other screens pass
        // them.
        val intent = Intent(context, SeeWorkoutActivity::class.java).putExtras(bundleOf("workoutId" to "w1", "destination" to 1))
        return Robolectric.buildActivity(SeeWorkoutActivity::class.java, intent).setup().get().also { AppHost.settle() }
    }

    @Test
    fun theWorkoutShowsEachExerciseWithItsSeriesAndFinishingSavesTheAnnotations() {
        val screen = open().window.decorView
        val texts = ComposeNodes.texts(screen)
        // Each text is its own failure message, so a missing one is named.
        listOf("Full body", "Squat", "Feet shoulder-width apart, back straight.", "Serie 1", "12 reps · 40 kg").forEach { assertTrue(it, it in texts) }
        scrollDown(screen)
        // Serie 2 is laid out only once the list has scrolled down.
        assertTrue("Serie 2" in ComposeNodes.texts(screen))

        ComposeNodes.clickText(screen, "Next")
        // The second exercise, Plank, counts laps instead of series and shows a prompt for the
        // load.
        assertTrue(ComposeNodes.texts(screen).containsAll(listOf("Plank", "Lap 1", "Tap to set the load")))

        scrollDown(screen)
        ComposeNodes.type(screen, "Knees hurt a little")
        // The counter counts typed characters: "Knees hurt a little" has 19.
        assertTrue("19 / 500" in ComposeNodes.texts(screen))
        ComposeNodes.clickText(screen, "Finish")
        // Finish stores the annotation on w1 as its observations.
        assertEquals("Knees hurt a little", server.workout.workouts.first { it.id == "w1" }.observations)
    }

    @Test
    fun annotationsOverFiveHundredCharactersAreRefusedWhole() {
        val screen = open().window.decorView
        scrollDown(screen)
        ComposeNodes.type(screen, "a".repeat(500))
        ComposeNodes.type(screen, "a".repeat(501))
        // The 501-character text is refused as a whole rather than cut, so the earlier 500 stay
        // and the counter stays at 500 / 500.
        assertTrue("500 / 500" in ComposeNodes.texts(screen))
    }

    @Test
    fun anAssignedWorkoutWithoutExercisesStartsFromTheHomeCard() {
        val home = AppHost.startHome(context, server.members.first { it.name == "Luis" })
        // Luis's home shows the assigned Mobility workout with 0 exercises; his texts are the
        // failure message.
        assertTrue(NestedCompose.texts(home).toString(), "Mobility" in NestedCompose.texts(home) && "0 exercises" in NestedCompose.texts(home))
        NestedCompose.tap(home, "Start now")
        val intent = shadowOf(home).nextStartedActivity
        val screen = Robolectric.buildActivity(SeeWorkoutActivity::class.java, intent).setup().get().also { AppHost.settle() }.window.decorView
        // With no exercises, the screen shows the empty message and still offers "Add exercise"
        // and "Finish".
        assertTrue(ComposeNodes.texts(screen).containsAll(listOf("Mobility", "This workout has no exercises yet", "Add exercise", "Finish")))
    }

    @Test
    fun theOptionsOfASerieAreKeptOnTheWorkoutAndShownOnItsCard() {
        val screen = open().window.decorView
        // The options icon of the card of serie 1
        val card = ComposeNodes.all(screen).first { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == "Serie 1" } == true }
            .let { generateSequence(it) { node -> node.parent }.first { node -> node.config.getOrNull(SemanticsActions.OnClick) != null } }
        fun walk(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::walk)
        // The first clickable node below the card, in pre-order, is its options icon.
        walk(card).drop(1).first { it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action!!.invoke()
        AppHost.settle()

        val dialog = ShadowDialog.getLatestDialog().window!!.decorView
        assertTrue(ComposeNodes.texts(dialog).containsAll(listOf("Serie 1", "Volume", "Intensity", "Effort", "Weight")))
        val fields = ComposeNodes.all(dialog).filter { it.config.getOrNull(SemanticsActions.SetText) != null }
        // The editable fields take 15, 80 and 8 in tree order, matching Volume, Intensity and
        // Effort.
        listOf("15", "80", "8").forEachIndexed { i, text -> fields[i].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text)) }
        AppHost.settle()
        // The intensity's type from its list
        ComposeNodes.clickText(dialog, "Weight")
        ComposeNodes.clickText(dialog, "Percentage")
        ComposeNodes.clickText(dialog, "Save")

        // The repetitions are the volume; the load stays, the intensity being a percentage
        val serie = server.workout.workouts.first { it.id == "w1" }.exercises.first { it.title == "Squat" }.series[0]
        // Volume 15 becomes the repetitions, and the weight stays 40.0. The intensity is kept as
        // the text "80" with type PERCENTAGE, and the effort is kept as "8".
        assertEquals(listOf(15, 40.0, "80", "PERCENTAGE", "8"),
            listOf(serie.repetitions, serie.weight, serie.options?.intensityValue, serie.options?.intensityType, serie.options?.effortValue))
        // The card shows the new repetitions with the unchanged 40 kg.
        assertTrue(ComposeNodes.texts(screen).toString(), "15 reps · 40 kg" in ComposeNodes.texts(screen))
    }

    @Test
    fun aBookedScheduleShowsItsWorkout() {
        // A workout with id "7" and title "Booked circuit", reusing the first workout's exercises,
        // is appended before the booking screen loads.
        server.workout.workouts += server.workout.workouts.first().let { WorkoutRoutes.Workout("7", "Booked circuit", null, it.exercises, null) }
        AppHost.signIn(context, server.members.first { it.name == "Ana" })
        AppHost.online(context)
        val intent = Intent(context, BookingWorkoutActivity::class.java).putExtra("accessToWorkout", AccessToWorkout(3, 7))
        val activity = Robolectric.buildActivity(BookingWorkoutActivity::class.java, intent).setup().get().also { AppHost.settle() }
        // The booking screen must show the added workout's title.
        assertTrue("Booked circuit" in ComposeNodes.texts(activity.window.decorView))
    }
}
