/*
 * Checks the calendar detail screen of a workout. The screen is opened directly with w1 or from
 * Ana's home event, and it reads its details from the server after settling. The annotation field
 * keeps at most 500 characters, saves them to w1's observations, and refuses longer text without
 * changing the field. A Description tab shows the technician's note. For an editable program
 * event, the Edit button starts the workout screen with arguments the test parses back.
 */
package com.zalnerix.workout.activities

import android.app.Application
import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import navigation.args.SeeWorkoutActivityArgs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.AppHost
import start.ComposeNodes
import start.NestedCompose

@RunWith(RobolectricTestRunner::class)
class WorkoutDetailsInCalendarActivityTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val server = AppHost.startServer(context)

    @After
    fun stop() = server.stop()

    @Test
    fun theWorkoutGroupShowsItsDetailsAndDescriptionAndKeepsUpToFiveHundredCharactersOfAnnotations() {
        AppHost.signIn(context, server.members.first { it.name == "Ana" })
        AppHost.online(context)
        val intent = Intent(context, WorkoutDetailsInCalendarActivity::class.java).putExtra("workoutId", "w1")
        val screen = Robolectric.buildActivity(WorkoutDetailsInCalendarActivity::class.java, intent).setup().get().window.decorView
        AppHost.settle()
        // The expected details cover title, date, time, duration and distance; the texts are the
        // failure message.
        assertTrue(ComposeNodes.texts(screen).toString(), ComposeNodes.texts(screen).containsAll(listOf("Outdoor run", "2026-12-17", "18:00", "45 min", "5.5 km")))

        ComposeNodes.type(screen, "a".repeat(500))
        ComposeNodes.type(screen, "a".repeat(501))
        assertTrue("500 / 500" in ComposeNodes.texts(screen))
        // The 500-character text reaches the server; the refused 501 leaves it at length 500.
        assertEquals(500, server.workout.workouts.first { it.id == "w1" }.observations?.length)
        // The field shows what is kept, not the refused text
        val field = ComposeNodes.all(screen).first { it.config.getOrNull(SemanticsActions.SetText) != null }
        // The field itself also holds 500 characters, checked through EditableText on the first
        // node that accepts SetText.
        assertEquals(500, field.config[SemanticsProperties.EditableText].text.length)

        ComposeNodes.clickText(screen, "Description")
        assertTrue("Note from your technician" in ComposeNodes.texts(screen))
    }

    @Test
    fun theProgramsEditableEventShowsTheEditButtonWhichOpensItsWorkout() {
        // The assigned list is emptied before the home starts; the test then expects the home to
        // show the "Next: Legs day" event.
        server.workout.assigned.clear()
        val home = AppHost.startHome(context, server.members.first { it.name == "Ana" })
        NestedCompose.tap(home, "Next: Legs day, 2026-12-17")
        val detail = Robolectric.buildActivity(WorkoutDetailsInCalendarActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        AppHost.settle()
        ComposeNodes.clickDescription(detail.window.decorView, "Edit")
        // The started intent's extras are parsed with the generated args class, and they must
        // carry w1 with isActiveEvent true.
        val started = SeeWorkoutActivityArgs.fromBundle(shadowOf(detail).nextStartedActivity.extras!!)
        assertEquals("w1" to true, started.workoutId to started.isActiveEvent)
    }
}
