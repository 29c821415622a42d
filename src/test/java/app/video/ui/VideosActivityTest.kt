/*
 * Drives VideosActivity against the local server's VideosRoutes. It covers the catalogue search,
 * the premium dialog that leads to a web view, and validating a virtual class. node walks the view
 * tree to the Compose root and searches its unmerged semantics depth-first. tapDescribed and type
 * then invoke semantics actions on the node found, as a tap or typing would. Tests read and change
 * the server's categories, places and validations directly to set up or check each case.
 */
package app.video.ui

import android.app.Activity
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
import androidx.test.core.app.ApplicationProvider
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
import server.VideosRoutes
import start.AppHost
import start.DialogHost

@RunWith(RobolectricTestRunner::class)
class VideosActivityTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val server = AppHost.startServer(context)
    /**
     * The server's video area; its categories and validations are the state the tests read and
     * seed.
     */
    private val routes = server.areas.filterIsInstance<VideosRoutes>().first()
    /**
     * flatMap keeps the video objects themselves, so changing places here changes the server's
     * list.
     */
    private val videos = routes.categories.flatMap { it.videos }

    @After
    fun stop() = server.stop()

    /**
     * Signs Ana in, taps Videos on home, and builds VideosActivity from the intent that the tap
     * started.
     */
    private fun catalogue(): VideosActivity {
        val home = AppHost.startHome(context, server.members.first { it.name == "Ana" })
        AppHost.tap(home, "Videos")
        val activity = Robolectric.buildActivity(VideosActivity::class.java, shadowOf(context).nextStartedActivity).setup().get()
        AppHost.settle()
        return activity
    }

    private fun node(activity: Activity, test: (SemanticsNode) -> Boolean): SemanticsNode {
        // Returns the first ViewRootForTest found depth-first from the given view; it owns the
        // Compose semantics tree.
        fun root(view: View): ViewRootForTest? = view as? ViewRootForTest
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }
        // Pre-order search: a matching node wins over its children, and earlier child subtrees win
        // over later ones.
        fun find(node: SemanticsNode): SemanticsNode? = node.takeIf(test) ?: node.children.firstNotNullOfOrNull(::find)
        // Both the root lookup and the search throw when nothing is found, so a missing control
        // fails the test at once.
        return find(root(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode)!!
    }

    /** Taps the control described (an image with no text), as a finger would. */
    private fun tapDescribed(activity: Activity, description: String) {
        var node: SemanticsNode? = node(activity) { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(description) == true }
        // The description can sit on an inner node with no click action, so the search climbs
        // parents until one has a click action.
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
        AppHost.settle()
    }

    private fun type(activity: Activity, text: String) {
        // Fills the first node that accepts SetText, which here is the search field.
        node(activity) { it.config.getOrNull(SemanticsActions.SetText) != null }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        AppHost.settle()
    }

    @Test
    fun catalogueSearchesAndLocksPremiumVideosBehindTheDialog() {
        val activity = catalogue()
        val texts = AppHost.screenTexts(activity)
        // Titles appear as name and subtitle joined by " | ".
        listOf("Yoga", "Cycling", "Morning yoga | Wake up your body", "Indoor cycling | Intervals").forEach { assertTrue(it, it in texts) }

        // Lowercase "power" still finds "Power yoga", so the filter ignores case, and non-matching
        // titles drop out.
        type(activity, "power")
        val found = AppHost.screenTexts(activity)
        assertTrue("Power yoga | Strength and balance" in found)
        assertFalse("Morning yoga | Wake up your body" in found)

        AppHost.tap(activity, "Power yoga | Strength and balance")
        assertTrue("Premium content" in DialogHost.texts())
        DialogHost.tap("Accept")
        // Accepting the premium dialog starts WebViewActivity.
        assertEquals("com.zalnerix.common.ui.activities.WebViewActivity", shadowOf(context).nextStartedActivity.component?.className)
    }

    @Test
    fun virtualClassValidatesOnceTheVideoIsOpenedAndRetriesAFailure() {
        val activity = catalogue()
        AppHost.tap(activity, "Morning yoga | Wake up your body")
        assertTrue("Wake up your body" in AppHost.screenTexts(activity))
        AppHost.tap(activity, "Validate")
        // Validating before the video has been opened records nothing for video 1.
        assertTrue(routes.validations[1].isNullOrEmpty())

        tapDescribed(activity, "Video Preview")
        val opened = shadowOf(context).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        // The preview starts an ACTION_VIEW intent on the local server's media URL.
        assertEquals("http://127.0.0.1:8765/media/yoga-morning", opened.dataString)
        AppHost.tap(activity, "Validate")
        assertTrue("Validated" in AppHost.screenTexts(activity))
        assertEquals(setOf("token-ana"), routes.validations[1])
        // A successful validation takes one place from the class and records Ana's token under
        // video 1.
        assertEquals(9, videos.first { it.idVideo == 1 }.places)

        // The cycling class has no places left: the error dialog retries
        val again = Robolectric.buildActivity(VideosActivity::class.java).setup().get()
        AppHost.settle()
        AppHost.tap(again, "Indoor cycling | Intervals")
        tapDescribed(again, "Video Preview")
        AppHost.tap(again, "Validate")
        assertTrue("Something didn't go well" in DialogHost.texts())
        // Freeing a place on the server is what lets the retry succeed.
        videos.first { it.idVideo == 3 }.places = 1
        DialogHost.tap("Try again")
        assertTrue("Validated" in AppHost.screenTexts(again))
    }

    @Test
    fun aClassValidatedBeforeShowsValidatedOnResume() {
        // Seeds Ana's earlier validation of video 1 before the screen loads.
        routes.validations[1] = mutableSetOf("token-ana")
        val activity = catalogue()
        AppHost.tap(activity, "Morning yoga | Wake up your body")
        assertTrue("Validated" in AppHost.screenTexts(activity))
    }
}
