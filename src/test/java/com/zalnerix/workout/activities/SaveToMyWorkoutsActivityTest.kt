/*
 * Checks the form that saves a program or a workout into the member's own workouts. It is reached
 * from the home's training card or from workout w1's screen, and the form activity is built from
 * the intent each of those started. Each test types a name, can mark a favourite or attach a
 * picture, and then reads the stored record back from the server. A blank name or a program
 * removed from the server must leave nothing stored and keep the form open with what was typed.
 */
package com.zalnerix.workout.activities

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.util.Base64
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import start.AppHost
import start.ComposeNodes
import start.NestedCompose
import start.WindowTaps
import java.io.File

@RunWith(RobolectricTestRunner::class)
class SaveToMyWorkoutsActivityTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val server = AppHost.startServer(context)
    /**
     * A getter, so the member list is searched anew on each use.
     */
    private val ana get() = server.members.first { it.name == "Ana" }

    @After
    fun stop() = server.stop()

    /**
     * setClass points the captured intent at this activity before it is built, and the host is
     * settled so the form has loaded before the test reads it.
     */
    private fun open(intent: Intent): SaveToMyWorkoutsActivity =
        Robolectric.buildActivity(SaveToMyWorkoutsActivity::class.java, intent.setClass(context, SaveToMyWorkoutsActivity::class.java))
            .setup().get().also { AppHost.settle() }

    /** The training card's program, saved from the home with a name and as a favourite. */
    private fun programForm(): SaveToMyWorkoutsActivity {
        // The server's assigned list is emptied before the home starts; the test then expects the
        // card to offer "Save to my workouts" for the program.
        server.workout.assigned.clear()
        val home = AppHost.startHome(context, ana)
        NestedCompose.tap(home, "Save to my workouts")
        return open(shadowOf(home).nextStartedActivity)
    }

    @Test
    fun theProgramOfTheTrainingCardIsSavedUnderItsNameAsAFavourite() {
        val form = programForm()
        val screen = form.window.decorView
        assertTrue("The program is saved with its workouts to your own workouts." in ComposeNodes.texts(screen))
        ComposeNodes.type(screen, "My strength plan")
        ComposeNodes.clickToggle(screen)
        ComposeNodes.clickText(screen, "Save")
        val saved = server.workout.myWorkouts.single()
        // The fields are compared as one list of strings, so a failure shows them side by side:
        // Ana's token, source "program", id p1, the typed name and the favourite flag.
        assertEquals(listOf(ana.token, "program", "p1", "My strength plan", "true"),
            listOf(saved.member, saved.source, saved.sourceId, saved.name, saved.isFavorite.toString()))
        // A successful save finishes the form.
        assertTrue(form.isFinishing)

        // Listed afterwards among the member's own workouts, from the workout screen
        val workout = Robolectric.buildActivity(SeeWorkoutActivity::class.java,
            Intent(context, SeeWorkoutActivity::class.java).putExtras(bundleOf("workoutId" to "w1", "destination" to 1))).setup().get()
        AppHost.settle()
        AppHost.tap(workout, "My workouts")
        // The list screen is built from the intent the workout screen started on "My workouts",
        // and must show the newly saved name.
        val list = Robolectric.buildActivity(MyWorkoutsActivity::class.java, shadowOf(workout).nextStartedActivity).setup().get()
        AppHost.settle()
        assertTrue(ComposeNodes.texts(list.window.decorView).containsAll(listOf("My workouts", "My strength plan")))
    }

    @Test
    fun aWorkoutIsSavedWithThePictureChosenFromTheGallery() {
        AppHost.signIn(context, ana)
        AppHost.online(context)
        val workout = Robolectric.buildActivity(SeeWorkoutActivity::class.java,
            Intent(context, SeeWorkoutActivity::class.java).putExtras(bundleOf("workoutId" to "w1", "destination" to 1))).setup().get()
        AppHost.settle()
        AppHost.tap(workout, "Save to my workouts")
        val form = open(shadowOf(workout).nextStartedActivity)
        val screen = form.window.decorView
        ComposeNodes.type(screen, "Monday full body")

        // The picture: the camera and the photos allowed, the gallery's image cut by the editor
        shadowOf(context).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES)
        ComposeNodes.click(screen) { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("") }
        // The source dialog lives in its own window, so "Gallery" is tapped there.
        WindowTaps.tap(ShadowDialog.getLatestDialog().window!!.decorView, "Gallery")
        // The first activity started for a result is the gallery; it answers with a media content
        // uri.
        val picked = shadowOf(form).nextStartedActivityForResult
        shadowOf(form).receiveResult(picked.intent, Activity.RESULT_OK, Intent().setData(Uri.parse("content://media/external/images/media/7")))
        // An 8 by 8 JPEG is written to the cache dir as the picture the editor returns.
        val edited = File(context.cacheDir, "edited.jpg").apply {
            outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        }
        // The editor is started only after the gallery's answer, so its request is read as the
        // next one started for a result.
        shadowOf(form).receiveResult(shadowOf(form).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(edited)))
        AppHost.settle()

        ComposeNodes.clickText(screen, "Save")
        val saved = server.workout.myWorkouts.single()
        // A workout saved from w1's screen has source "workout", and isFavorite is false because
        // the toggle was never touched.
        assertEquals(listOf("workout", "w1", "Monday full body", "false"), listOf(saved.source, saved.sourceId, saved.name, saved.isFavorite.toString()))
        // The picture is stored as Base64 text that must decode to some bytes.
        assertTrue(Base64.decode(saved.photo, Base64.DEFAULT).isNotEmpty())
    }

    @Test
    fun aBlankNameCannotBeSavedAndARefusedSaveKeepsTheForm() {
        val form = programForm()
        val screen = form.window.decorView
        ComposeNodes.type(screen, "   ")
        ComposeNodes.clickText(screen, "Save")
        // A name of only spaces is treated as blank, and nothing is stored.
        assertTrue(server.workout.myWorkouts.isEmpty())

        // The program is gone from the server by the time the member saves it
        server.workout.programs.clear()
        ComposeNodes.type(screen, "My strength plan")
        ComposeNodes.clickText(screen, "Save")
        assertTrue(server.workout.myWorkouts.isEmpty())
        // The refused save shows the generic error string as a toast.
        assertEquals(context.getString(com.proyecto.sportium.R.string.txt_generic_error_message), ShadowToast.getTextOfLatestToast())
        assertFalse(form.isFinishing)
        // The form stays open and its editable field still holds the typed name.
        assertTrue(ComposeNodes.all(screen).any { it.config.getOrNull(SemanticsProperties.EditableText)?.text == "My strength plan" })
    }
}
