/*
 * Puts ImagePicker into a bare ComponentActivity and drives its permission path. A tap on the
 * window starts the permission request, which is answered with every permission denied. That must
 * lead to an information dialog whose Settings button starts the system's app-details screen for
 * this package.
 */
package photopicker

import android.content.pm.PackageManager
import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.graphics.Color
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import start.AppHost
import start.WindowTaps

@RunWith(RobolectricTestRunner::class)
class ImagePickerTest {
    @Test
    fun deniedPermissionsLeadThroughTheInformationDialogToTheAppSettings() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { ImagePicker(imageUri = null, onSaveImage = { _, _ -> }, backgroundColor = Color.Blue, iconTint = Color.White) }
        AppHost.settle()
        // A tap on the decor view reaches the picker and asks for permissions.
        WindowTaps.tap(activity.window.decorView)
        // The member refuses the camera and the photos for good
        val request = shadowOf(activity).lastRequestedPermission
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        AppHost.settle()
        WindowTaps.tap(ShadowDialog.getLatestDialog().window!!.decorView, "Settings")
        val settings = shadowOf(activity).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        // The settings intent targets this app through a package: uri built from its package name.
        assertEquals("package:" + activity.packageName, settings.data.toString())
    }
}
