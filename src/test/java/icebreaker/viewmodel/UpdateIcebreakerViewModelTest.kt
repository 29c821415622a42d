/*
 * Tests the profile form's view model directly, resolved from Koin after Ana signs in and goes
 * online. The form values pass through updateForm, saveChanges sends them to the icebreaker routes
 * of the server, and dialogState shows the result. The picked avatar is uploaded and its url is
 * stored. A second save must keep the stored picture. A stopped server must produce an error state
 * with no profile stored.
 */
package icebreaker.viewmodel

import android.app.Application
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import server.IcebreakerRoutes
import start.AppHost
import java.io.File

@RunWith(RobolectricTestRunner::class)
class UpdateIcebreakerViewModelTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val server = AppHost.startServer(context)
    /**
     * The server's icebreaker area, whose profiles map is read by member token.
     */
    private val icebreaker = server.areas.filterIsInstance<IcebreakerRoutes>().first()
    private val ana = server.members.first { it.name == "Ana" }

    @After
    fun stop() = server.stop()

    private fun firstTimeForm(): UpdateIcebreakerViewModel {
        AppHost.signIn(context, ana)
        AppHost.online(context)
        // Resolved with a single false parameter, and only after sign-in, so the view model uses
        // Ana's session.
        return GlobalContext.get().get { parametersOf(false) }
    }

    @Test
    fun theSocialFieldsAndThePickedAvatarAreSavedUncrossed() {
        val form = firstTimeForm()
        form.avatarUri = Uri.fromFile(File(context.cacheDir, "avatar.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) })
        // The subtitle goes to the instagram field and the description to tiktok, not the other
        // way round. isEnabled false is stored as isVisiblePublicProfile false.
        form.updateForm(name = "Ana", subtitle = "@ana", description = "@ana.tt", isEnabled = false)
        form.saveChanges()
        AppHost.settle()

        val saved = icebreaker.profiles[ana.token]!!
        assertEquals("@ana", saved.get("instagram").asString)
        assertEquals("@ana.tt", saved.get("tiktok").asString)
        assertFalse(saved.get("isVisiblePublicProfile").asBoolean)
        // The avatar is stored as an uploaded file url under /utilities/files/.
        assertTrue(saved.getAsJsonObject("avatar").get("url").asString.contains("/utilities/files/"))
        assertTrue(form.dialogState.value.isSaved)
        // Saved once more, the stored picture stays
        form.saveChanges()
        AppHost.settle()
        // The second save leaves the stored avatar object equal to the first one.
        assertEquals(saved.get("avatar"), icebreaker.profiles[ana.token]!!.get("avatar"))
    }

    @Test
    fun saveIsEnabledOnlyWhileTheNameIsNotBlank() {
        val form = firstTimeForm()
        form.updateForm(name = "  ")
        // A name of spaces counts as blank and disables the button; a real name enables it.
        assertFalse(form.dialogState.value.isButtonEnabled)
        form.updateForm(name = "Ana")
        assertTrue(form.dialogState.value.isButtonEnabled)
    }

    @Test
    fun aFailedSaveShowsTheError() {
        val form = firstTimeForm()
        form.updateForm(name = "Ana")
        // Stopping the server first makes the save fail.
        server.stop()
        form.saveChanges()
        AppHost.settle()
        // The first element of the error pair turns true, and no profile is stored.
        assertTrue(form.dialogState.value.error.first)
        assertTrue(icebreaker.profiles.isEmpty())
    }
}
