/*
 * Exercises the QR activity for a signed-in, online member against the test server's QR routes. It
 * covers the personal code's countdown and renewal, a failed load's error toast, the dynamic code
 * that is fetched again on resume, and scanned access codes. A private semantics walk finds the
 * Compose root inside the decor view, and blackPixels renders the window to a bitmap to prove that
 * a code was drawn. scan stands in for the external scanner by answering the activity's result
 * request itself. Each test checks its outcome both on screen and in the server's recorded codes,
 * entries and requests.
 */
package com.zalnerix.qr.ui

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import com.google.zxing.client.android.Intents
import com.proyecto.sportium.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import server.QrRoutes
import start.AppHost
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class QrActivityTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    /**
     * The server is started when the test instance is created, so each test gets its own server,
     * and the After method stops it.
     */
    private val server = AppHost.startServer(context)
    /**
     * The first area registered as QrRoutes holds the issued codes, the access entries and the
     * clock the tests change.
     */
    private val qr = server.areas.filterIsInstance<QrRoutes>().first()
    private val ana = server.members.first { it.name == "Ana" }
    /**
     * The controller is kept so a test can pause and resume the activity after start returns it.
     */
    private lateinit var controller: ActivityController<QrActivity>

    @After
    fun stop() = server.stop()

    /**
     * The default intent opens the personal code, and a test passes another intent to open a
     * different mode.
     */
    private fun start(intent: Intent = Intent(context, QrActivity::class.java)): QrActivity {
        AppHost.signIn(context, ana)
        AppHost.online(context)
        controller = Robolectric.buildActivity(QrActivity::class.java, intent).setup()
        AppHost.settle()
        return controller.get()
    }

    private fun nodes(activity: Activity): List<SemanticsNode> {
        val root = activity.window.decorView.let { view ->
            generateSequence(listOf(view)) { views -> views.flatMap { (it as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).map(g::getChildAt) }.orEmpty() }.ifEmpty { null } }
                .flatten().filterIsInstance<ViewRootForTest>().first()
        }
        // Walking the unmerged tree keeps each text on its own node rather than merged into its
        // parent.
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::all)
        return all(root.semanticsOwner.unmergedRootSemanticsNode)
    }

    private fun enabled(activity: Activity, text: String): Boolean {
        var node = nodes(activity).first { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == text } == true }
        // The loop climbs from the text's node to its nearest clickable ancestor, and throws at
        // the root if there is none.
        while (node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent!!
        return node.config.getOrNull(SemanticsProperties.Disabled) == null
    }

    /** How many pixels of the screen are black: the QR code's modules. */
    private fun blackPixels(activity: Activity): Int {
        val root = activity.window.decorView
        // The bitmap matches the decor view's laid-out size, so the whole window is drawn into it.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val pixels = IntArray(bitmap.width * bitmap.height).also { bitmap.getPixels(it, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height) }
        // Only pixels that are exactly opaque black, 0xFF000000 in ARGB, count, and antialiased
        // grey edges do not.
        return pixels.count { it == 0xFF000000.toInt() }
    }

    /** Scans a code: the scan button, then the scanner's result as ScanContract's result. */
    private fun scan(activity: QrActivity, contents: String) {
        AppHost.tap(activity, "Scan QR")
        // The first node with the Button role is clicked directly; the test presumes it is the
        // control that launches the scanner.
        nodes(activity).first { it.config.getOrNull(SemanticsProperties.Role) == Role.Button }
            .config[SemanticsActions.OnClick].action!!.invoke()
        AppHost.settle()
        val request = shadowOf(activity).nextStartedActivityForResult
        // The request must ask for QR codes only.
        assertEquals("QR_CODE", request.intent.getStringExtra(Intents.Scan.FORMATS))
        // The scanner's reply is delivered as RESULT_OK, with the scanned text under
        // Intents.Scan.RESULT.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().putExtra(Intents.Scan.RESULT, contents))
        AppHost.settle()
    }

    @Test
    fun personalQrCountsDownAndIsRenewedAfterExpiry() {
        val activity = start()
        val texts = AppHost.screenTexts(activity)
        // The countdown is formatted as minutes, then seconds, so a fresh code shows 00' 59''.
        assertTrue(texts.toString(), "00' 59''" in texts)
        // The code's image is drawn (it was read from showError, which holds no image)
        assertTrue(blackPixels(activity) > 1000)
        assertFalse(enabled(activity, "Update QR"))
        // The code issued to this member's token is kept to compare with the renewed one.
        val first = qr.personal.getValue(ana.token).value

        // Idling the main looper for 60 seconds runs the countdown to zero.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60))
        AppHost.settle()
        assertTrue("00' 00''" in AppHost.screenTexts(activity))
        assertTrue(enabled(activity, "Update QR"))

        // The server's clock is moved 61 seconds ahead, beyond the minute the countdown ran, so
        // the renewal yields a different code.
        qr.clock = { System.currentTimeMillis() + 61_000 }
        AppHost.tap(activity, "Update QR")
        assertNotEquals(first, qr.personal.getValue(ana.token).value)
        assertTrue("00' 59''" in AppHost.screenTexts(activity))
    }

    @Test
    fun aFailedLoadShowsTheErrorToast() {
        // The server is stopped before the activity starts, so the first load fails.
        server.stop()
        start()
        // The toast is shown once (it was read from showErrorToast, which nothing sets)
        assertEquals(context.getString(R.string.txt_generic_error_message), ShadowToast.getTextOfLatestToast())
        // Exactly one toast shows that the error was not reported twice.
        assertEquals(1, ShadowToast.shownToastCount())
    }

    @Test
    fun dynamicQrFromTheChatMenuIsRequestedOnResume() {
        val home = AppHost.startHome(context, ana)
        AppHost.tap(home, "Chat")
        AppHost.tap(home, "Dynamic QR")
        // The activity is built from the intent the chat menu started, so it opens in dynamic
        // mode.
        val activity = start(shadowOf(context).nextStartedActivity)
        val first = qr.dynamic.getValue(ana.token)
        assertTrue(blackPixels(activity) > 1000)
        // A pause followed by a resume should fetch a new dynamic code from the server.
        controller.pause().resume()
        AppHost.settle()
        assertNotEquals(first, qr.dynamic.getValue(ana.token))
    }

    @Test
    fun aScannedAccessCodeOpensOrIsRefused() {
        val activity = start()
        scan(activity, """{"qrType":"accessControl","accessData":"door-centro-main"}""")
        assertTrue("Access granted" in AppHost.screenTexts(activity))
        // A granted scan records one entry with the door's access point.
        assertEquals("Main entrance", qr.entries.single().accessPoint.name)

        AppHost.tap(activity, "Close")
        // Another centre's door is unknown here
        scan(activity, """{"qrType":"accessControl","accessData":"door-norte-main"}""")
        assertTrue("Access refused" in AppHost.screenTexts(activity))
        // The count staying at one shows that the refused scan recorded nothing.
        assertEquals(1, qr.entries.size)
    }

    @Test
    fun aCodeWithoutQrTypeOpensNoAction() {
        val activity = start()
        val before = server.requests.size
        // The first code has no qrType, and the second is not JSON at all.
        scan(activity, """{"accessData":"door-centro-main"}""")
        scan(activity, "not json")
        assertTrue("Scan QR" in AppHost.screenTexts(activity))
        assertFalse("Access refused" in AppHost.screenTexts(activity))
        // Neither scan led to any request to the server.
        assertEquals(before, server.requests.size)
    }
}
