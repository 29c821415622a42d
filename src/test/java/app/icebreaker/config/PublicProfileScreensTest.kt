/*
 * Walks the public-profile flow from the Profile tab against the fake server's icebreaker routes,
 * which keep per-token configure-later choices and saved profiles. A member with no saved profile
 * lands on the onboarding; one whose profile is seeded in icebreaker.profiles lands on the form
 * with its fields prefilled. Form fields are driven through their SetText semantics action, and
 * each test checks both the route it ends on and what the server kept. One test stops the server
 * before confirming, to show that a failed request still leaves the onboarding and keeps nothing.
 */
package app.icebreaker.config

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ApplicationProvider
import com.google.gson.JsonObject
import com.zalnerix.home.HomeActivity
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
import server.IcebreakerRoutes
import start.AppHost
import start.ComposeNodes
import start.WindowTaps
import java.io.File

@RunWith(RobolectricTestRunner::class)
class PublicProfileScreensTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val server = AppHost.startServer(context)
    /**
     * The first icebreaker area registered on the server; its configureLater set and profiles map
     * are the state the tests check.
     */
    private val icebreaker = server.areas.filterIsInstance<IcebreakerRoutes>().first()
    private val ana = server.members.first { it.name == "Ana" }

    @After
    fun stop() = server.stop()

    /** The PROFILE tab's public-profile entry: the onboarding, or the form when the member has a profile. */
    private fun openPublicProfile(): HomeActivity {
        // Signed in and online before HomeActivity is built, so the tab loads from the server.
        AppHost.signIn(context, ana)
        AppHost.online(context)
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        AppHost.settle()
        AppHost.tap(home, "Profile")
        AppHost.tap(home, "Public profile")
        return home
    }

    /**
     * Fails at once if the member already has a profile, since the form shows instead of the
     * onboarding.
     */
    private fun openOnboarding() = openPublicProfile().also { assertTrue("Show your public profile" in AppHost.screenTexts(it)) }

    /** Types into the form's field at the index (public name, instagram, tiktok), as the keyboard would. */
    private fun type(screen: View, field: Int, text: String) {
        // The index counts only nodes that accept SetText, in tree order: 0 the public name, 1 and
        // 2 the social handles. Calling the action directly skips focus and key events, and the
        // settle lets the screen recompose with the text.
        ComposeNodes.all(screen).filter { it.config.getOrNull(SemanticsActions.SetText) != null }[field]
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        AppHost.settle()
    }

    private fun fields(screen: View) =
        ComposeNodes.all(screen).mapNotNull { it.config.getOrNull(SemanticsProperties.EditableText)?.text }

    @Test
    fun configureLaterLeavesTheOnboarding() {
        val home = openOnboarding()
        AppHost.tap(home, "Configure later")
        assertEquals("tabProfile", home.navController.currentDestination?.route)
        // Configure later only leaves the screen; the server records the token only after "Don't
        // show again" is confirmed.
        assertTrue(icebreaker.configureLater.isEmpty())
    }

    @Test
    fun notShowingAgainIsKeptByTheServer() {
        val home = openOnboarding()
        AppHost.tap(home, "Don't show again")
        // A confirmation step with this message comes before the request is sent.
        assertTrue("You can configure your public profile later from your profile." in AppHost.screenTexts(home))
        AppHost.tap(home, "Confirm")
        assertEquals(setOf(ana.token), icebreaker.configureLater)
        assertEquals("tabProfile", home.navController.currentDestination?.route)
    }

    @Test
    fun aFailedRequestLeavesTooWithNothingKept() {
        val home = openOnboarding()
        AppHost.tap(home, "Don't show again")
        // The server is stopped before Confirm, so the request fails.
        server.stop()
        AppHost.tap(home, "Confirm")
        assertEquals("tabProfile", home.navController.currentDestination?.route)
        assertFalse(ana.token in icebreaker.configureLater)
    }

    @Test
    fun aFirstProfileWithItsAvatarIsSavedAndEndsOnTheSuccessScreen() {
        val home = openOnboarding()
        AppHost.tap(home, "Continue")
        val screen = home.window.decorView
        // Prefilled with the member's name
        assertEquals("Ana", fields(screen).first())

        // The avatar: the camera and the photos allowed, the gallery's image cut by the editor
        shadowOf(context).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES)
        ComposeNodes.click(screen) { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("") }
        WindowTaps.tap(ShadowDialog.getLatestDialog().window!!.decorView, "Gallery")
        // The first result answers the gallery pick with a content URI; the second answers the
        // editor with the edited file.
        val picked = shadowOf(home).nextStartedActivityForResult
        shadowOf(home).receiveResult(picked.intent, Activity.RESULT_OK, Intent().setData(Uri.parse("content://media/external/images/media/7")))
        // A real 8 by 8 JPEG in the cache, so the edited image has bytes to upload.
        val edited = File(context.cacheDir, "edited.jpg").apply {
            outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        }
        shadowOf(home).receiveResult(shadowOf(home).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(edited)))
        AppHost.settle()
        type(screen, 1, "@ana")
        type(screen, 2, "@ana.tt")

        AppHost.tap(home, "Save")
        val saved = icebreaker.profiles[ana.token]!!
        assertEquals(listOf("Ana", "@ana", "@ana.tt"), listOf("publicName", "instagram", "tiktok").map { saved.get(it).asString })
        // The avatar is uploaded before the profile is saved, so its URL points at the server's
        // files route.
        assertTrue(saved.getAsJsonObject("avatar").get("url").asString.contains("/utilities/files/"))

        // The success sheet, then the success screen, whose button goes home
        AppHost.tap(home, "Understood")
        assertTrue("Congratulations!" in AppHost.screenTexts(home))
        // The second Understood is the success screen's button, which goes to the centre tab.
        AppHost.tap(home, "Understood")
        assertEquals("tabCenter", home.navController.currentDestination?.route)
    }

    @Test
    fun aSavedProfileIsEditedLater() {
        // A seeded profile makes openPublicProfile land on the filled form instead of the
        // onboarding.
        icebreaker.profiles[ana.token] = JsonObject().apply {
            addProperty("publicName", "Ana")
            addProperty("instagram", "@ana")
            addProperty("tiktok", "@ana.tt")
            addProperty("isVisiblePublicProfile", true)
        }
        val home = openPublicProfile()
        val screen = home.window.decorView
        assertEquals(listOf("Ana", "@ana", "@ana.tt"), fields(screen).take(3))

        type(screen, 1, "@ana.fit")
        AppHost.tap(home, "Save")
        // Editing an existing profile returns to the Profile tab, without the success screens a
        // first save shows.
        assertEquals("tabProfile", home.navController.currentDestination?.route)
        val saved = icebreaker.profiles[ana.token]!!
        // The changed handle is replaced and the untouched one is sent unchanged.
        assertEquals(listOf("@ana.fit", "@ana.tt"), listOf("instagram", "tiktok").map { saved.get(it).asString })
    }

    @Test
    fun knowMoreExplainsThePublicProfileInTheSheet() {
        val home = openOnboarding()
        AppHost.tap(home, "Continue")
        val explanation = "Members who book the same class see your public name, avatar and social accounts while the profile is shown."
        // The explanation stays hidden until Know more opens the sheet.
        assertFalse(explanation in AppHost.screenTexts(home))
        AppHost.tap(home, "Know more")
        assertTrue(explanation in AppHost.screenTexts(home))
    }
}
