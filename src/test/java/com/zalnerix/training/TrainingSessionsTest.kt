/*
 * Checks the training area's three lists as a member reaches them: the routine's sessions and the
 * self-training templates through TrainingScreens, and the historical sessions through the
 * create-workout path. Each test runs against a fresh fake server that is stopped afterwards.
 */
package com.zalnerix.training

import android.app.Application
import android.content.Intent
import androidx.core.os.bundleOf
import androidx.test.core.app.ApplicationProvider
import com.zalnerix.training.activities.TrainingActivity
import com.zalnerix.workout.activities.CreateWorkoutActivity
import com.zalnerix.workout.activities.SeeWorkoutActivity
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.AppHost
import start.tapView
import start.viewTexts

/** The training area's lists as the member reaches them: the routine's sessions, the self-training templates, the historical sessions. */
@RunWith(RobolectricTestRunner::class)
class TrainingSessionsTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Built from the context field above, so the application context is fetched once for both
     * uses.
     */
    private val server = AppHost.startServer(context)

    @After
    fun stop() = server.stop()

    @Test
    fun theRoutineListsTheMembersSessionsAndARowOpensItsSession() {
        val activity = TrainingScreens.sessions(server, "Luis")
        assertTrue(viewTexts(activity).toString(), listOf("Routine", "Keep fit", "Session 1", "Session 2").all { it in viewTexts(activity) })
        tapView(activity, "Session 2")
        assertTrue(viewTexts(activity).toString(), "Barbell row" in viewTexts(activity))
        // Deadlift belongs to session 1, so its absence shows that only session 2's exercises are
        // listed.
        assertFalse("Deadlift" in viewTexts(activity))
    }

    @Test
    fun theRoutinesEditShowsTheTemplatesByObjectiveAndATemplateOpensItsSession() {
        val activity = TrainingScreens.sessions(server, "Ana")
        tapView(activity, "Edit")
        // The templates come under their objective headings, and a template without a title is
        // listed as "No title".
        assertTrue(viewTexts(activity).toString(), listOf("Lose weight", "Full body", "Gain muscle", "No title").all { it in viewTexts(activity) })
        tapView(activity, "Full body")
        assertTrue(viewTexts(activity).toString(), "Burpees" in viewTexts(activity))
    }

    @Test
    fun theCreateWorkoutScreensHistoricalShowsTheMembersPastSessions() {
        // This test starts from SeeWorkoutActivity instead of the home, so the member's sign-in
        // and online state are set directly.
        AppHost.signIn(context, server.members.first { it.name == "Ana" })
        AppHost.online(context)
        val workout = Robolectric.buildActivity(SeeWorkoutActivity::class.java,
            Intent(context, SeeWorkoutActivity::class.java).putExtras(bundleOf("workoutId" to "w1", "destination" to 1))).setup().get()
        AppHost.settle()
        AppHost.tap(workout, "Add exercise")
        // Each screen's next activity is built from the intent the previous one recorded: workout,
        // then create, then history.
        val create = Robolectric.buildActivity(CreateWorkoutActivity::class.java, shadowOf(workout).nextStartedActivity).setup().get()
        AppHost.settle()
        AppHost.tap(create, "Historical")
        val history = Robolectric.buildActivity(TrainingActivity::class.java, shadowOf(create).nextStartedActivity).setup().get()
        AppHost.settle()
        // The latest first
        val texts = viewTexts(history).dropWhile { it != "Historical" }
        assertTrue(texts.toString(), texts.drop(1) == listOf("Session 2", "Gain strength", "Dec 9, 2026", "Session 1", "Gain strength", "Dec 2, 2026"))
    }
}
