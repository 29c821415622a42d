package com.zalnerix.workout.activities

import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import start.AppHost
import start.ComposeNodes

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
        assertTrue(ComposeNodes.texts(screen).toString(), ComposeNodes.texts(screen).containsAll(listOf("Outdoor run", "2026-12-17", "18:00", "45 min", "5.5 km")))

        ComposeNodes.type(screen, "a".repeat(500))
        ComposeNodes.type(screen, "a".repeat(501))
        assertTrue("500 / 500" in ComposeNodes.texts(screen))
        assertEquals(500, server.workout.workouts.first { it.id == "w1" }.observations?.length)

        ComposeNodes.clickText(screen, "Description")
        assertTrue("Note from your technician" in ComposeNodes.texts(screen))
    }
}
