/*
 * Checks the training-plan card on the home screen, whose texts come from Compose nested in views.
 * Each call to card starts a fresh home activity. That lets the server's workout lists be changed
 * between calls and the card read again. The server's resumes, assigned workouts and programs
 * decide which variant the card shows.
 */
package workout.home

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.zalnerix.home.HomeActivity
import com.zalnerix.workout.activities.SeeWorkoutActivity
import com.zalnerix.workout.activities.WorkoutDetailsInCalendarActivity
import navigation.args.SeeWorkoutActivityArgs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.WorkoutRoutes
import start.AppHost
import start.NestedCompose

@RunWith(RobolectricTestRunner::class)
class HomeTrainingPlanCardTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val server = AppHost.startServer(context)
    /**
     * A getter, so each use searches the server's current member list.
     */
    private val ana get() = server.members.first { it.name == "Ana" }

    @After
    fun stop() = server.stop()

    private fun card(): Pair<HomeActivity, List<String>> =
        AppHost.startHome(context, ana).let { home -> home to NestedCompose.texts(home) }

    @Test
    fun withoutAResumeTheCardShowsTheAssignedWorkoutAndStartsIt() {
        val (home, texts) = card()
        assertTrue(texts.toString(), "Full body" in texts && "2 exercises" in texts)

        NestedCompose.tap(home, "Start now")
        val started = shadowOf(home).nextStartedActivity
        assertEquals(SeeWorkoutActivity::class.java.name, started.component?.className)
        val args = SeeWorkoutActivityArgs.fromBundle(started.extras!!)
        // The started intent's extras are read back through the navigation args class, checking
        // both the workout id and the destination value.
        assertEquals("w1" to 1, args.workoutId to args.destination)
    }

    @Test
    fun theResumeComesFirstThenTheWorkoutThenTheProgramThenNothing() {
        // An added resume becomes the card's first choice; each later step clears the list that
        // wins to expose the next variant.
        server.workout.resumes += WorkoutRoutes.Resume(ana.token, 12, 5, "Lose weight", 1, 7, "", "Summer plan")
        assertTrue("5 of 12 sessions done" in card().second)

        server.workout.resumes.clear()
        server.workout.assigned.clear()
        assertTrue("3 of 16 workouts done" in card().second)

        // With the programs cleared as well, nothing remains and the card shows its empty state.
        server.workout.programs.clear()
        assertTrue("You have no training plan yet" in card().second)
    }

    @Test
    fun theProgramCardShowsItsNextEventAndAnEditableOneStartsItsWorkout() {
        server.workout.assigned.clear()
        val (home, texts) = card()
        assertTrue(texts.toString(), "Next: Legs day, 2026-12-17" in texts)
        NestedCompose.tap(home, "Start now")
        val started = shadowOf(home).nextStartedActivity
        assertEquals("w1", SeeWorkoutActivityArgs.fromBundle(started.extras!!).workoutId)
        // Tapping the next-event text opens the calendar details activity, not the workout screen.
        NestedCompose.tap(home, "Next: Legs day, 2026-12-17")
        assertEquals(WorkoutDetailsInCalendarActivity::class.java.name, shadowOf(home).nextStartedActivity.component?.className)
    }
}
