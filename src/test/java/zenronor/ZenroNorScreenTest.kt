/*
 * Tests the facial-ID flow reached from the Profile tab, where intro leaves the screen on its
 * instructions. With camera permission granted, Start launches the capture intent for a result.
 * The test answers it, then answers the editor launched next with a small JPEG it writes to the
 * cache. It checks that the server received exactly those bytes in Base64, and that the success
 * dialog then leads back to the profile entry. Without permission, the denied request leads
 * through an information dialog to the app's details settings, and nothing reaches the server.
 */
package zenronor

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.provider.Settings
import android.util.Base64
import androidx.test.core.app.ApplicationProvider
import com.zalnerix.home.HomeActivity
import contracts.EditImageActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.AppHost
import start.DialogHost
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ZenroNorScreenTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val server = AppHost.startServer(context)
    /**
     * A getter, so it reads the member list of the server this test instance started.
     */
    private val ana get() = server.members.first { it.name == "Ana" }

    @After
    fun stop() {
        server.stop()
        // FileProvider keeps the first data dir's roots for the process: the next test has its own
        (androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
    }

    /** The PROFILE tab's facial-ID entry: the intro with its Start button. */
    private fun intro(): HomeActivity {
        val home = AppHost.startHome(context, ana)
        AppHost.tap(home, "Profile")
        AppHost.tap(home, "Facial ID")
        assertTrue("Before you take your photo" in AppHost.screenTexts(home))
        return home
    }

    @Test
    fun thePhotoTakenAndEditedIsSentAndTheSuccessDialogLeadsBack() {
        // Granted before the tap, so Start goes straight to the camera instead of asking for
        // permission.
        shadowOf(context).grantPermissions(Manifest.permission.CAMERA)
        val home = intro()
        AppHost.tap(home, "Start")
        val camera = shadowOf(home).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.action)
        // The capture result carries no data; the test expects the editor to be launched next all
        // the same.
        shadowOf(home).receiveResult(camera.intent, Activity.RESULT_OK, Intent())
        AppHost.settle()

        val editor = shadowOf(home).nextStartedActivityForResult
        assertEquals(EditImageActivity::class.java.name, editor.intent.component?.className)
        // An 8 by 8 pixel JPEG written to the cache directory is returned as the editor's result;
        // its file bytes are compared with the upload below.
        val edited = File(context.cacheDir, "face.jpg").apply {
            outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        }
        shadowOf(home).receiveResult(editor.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(edited)))
        AppHost.settle()

        // The server keeps the photo Base64-encoded under the member's token; decoding it must
        // give back the file byte for byte.
        assertTrue(Base64.decode(server.health.facialIdPhotos.getValue(ana.token), Base64.DEFAULT).contentEquals(edited.readBytes()))
        assertTrue("Is this your best photo?" in DialogHost.texts())
        DialogHost.tap("Understood")
        AppHost.settle()
        assertTrue("Facial ID" in AppHost.screenTexts(home))
        assertTrue("Before you take your photo" !in AppHost.screenTexts(home))
    }

    @Test
    fun aRefusedCameraLeadsThroughTheInformationDialogToTheAppSettings() {
        val home = intro()
        AppHost.tap(home, "Start")
        val request = shadowOf(home).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CAMERA), request.requestedPermissions.toList())
        // Robolectric doesn't answer permission requests, so the denial is delivered by calling
        // the callback with the recorded request code.
        home.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        AppHost.settle()

        assertTrue("The camera is needed to take the photo of your facial ID. Allow it in the app's settings." in DialogHost.texts())
        DialogHost.tap("Settings")
        val settings = shadowOf(home).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        // The settings intent must point at this app's own package through a package URI.
        assertEquals("package:${context.packageName}", settings.dataString)
        assertTrue(server.health.facialIdPhotos.isEmpty())
    }
}
