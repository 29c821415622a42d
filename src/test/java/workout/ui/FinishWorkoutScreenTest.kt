/*
 * Exercises the rating form reached through the workout screen's Finish button. The workout screen
 * is opened directly by an intent that carries the extras the navigation args read. One test fills
 * in the form, then checks the single rating the server stored and that the activity finishes. The
 * other stops the server before confirming and expects the generic error toast with the form left
 * open.
 */
package workout.ui

import android.app.Application
import android.content.Intent
import androidx.core.os.bundleOf
import androidx.test.core.app.ApplicationProvider
import com.zalnerix.workout.activities.SeeWorkoutActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import start.AppHost
import start.ComposeNodes

@RunWith(RobolectricTestRunner::class)
class FinishWorkoutScreenTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val server = AppHost.startServer(context)

    @After
    fun stop() = server.stop()

    private fun finishForm(): SeeWorkoutActivity {
        AppHost.signIn(context, server.members.first { it.name == "Ana" })
        AppHost.online(context)
        // These keys are the ones SeeWorkoutActivityArgs.fromBundle reads in the home card test.
        val intent = Intent(context, SeeWorkoutActivity::class.java).putExtras(bundleOf("workoutId" to "w1", "destination" to 1))
        return Robolectric.buildActivity(SeeWorkoutActivity::class.java, intent).setup().get().also {
            AppHost.settle()
            ComposeNodes.clickText(it.window.decorView, "Finish")
        }
    }

    @Test
    fun theMemberRatesTheWorkoutWithTheNotesOfTheSavedTraining() {
        val activity = finishForm()
        val screen = activity.window.decorView
        assertTrue("How was your training?" in ComposeNodes.texts(screen))
        // The rating control is found by a content description entry equal to the digit.
        ComposeNodes.clickDescription(screen, "4")
        ComposeNodes.clickToggle(screen)
        ComposeNodes.type(screen, "Good pace")
        ComposeNodes.clickText(screen, "Confirm")

        val rating = server.workout.ratings.single()
        assertEquals(Triple("w1", 4, "Good pace"), Triple(rating.workoutId, rating.rate, rating.notes))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aRefusedRatingShowsTheErrorAndKeepsTheForm() {
        val activity = finishForm()
        ComposeNodes.clickDescription(activity.window.decorView, "5")
        // With the server stopped, the confirm request can't connect, which the app reports with
        // its generic error message.
        server.stop()
        ComposeNodes.clickText(activity.window.decorView, "Confirm")
        assertEquals(context.getString(com.proyecto.sportium.R.string.txt_generic_error_message), ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)
    }
}
