/*
 * Follows the referral screen from the profile. The screen shows the member's referral code and
 * shares it through a chooser, with the code in the text and a PNG QR image attached. The image is
 * read back through the content resolver with ImageIO and decoded with ZXing, to confirm the QR
 * holds the same code. stop also clears FileProvider's cache between tests.
 */
package app.referral

import android.app.Application
import android.content.Intent
import android.net.Uri
import com.google.zxing.BinaryBitmap
import com.google.zxing.MultiFormatReader
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import javax.imageio.ImageIO
import androidx.test.core.app.ApplicationProvider
import com.zalnerix.home.HomeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.AppHost

@RunWith(RobolectricTestRunner::class)
class ReferralActivityTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val server = AppHost.startServer(context)

    @After
    fun stop() {
        server.stop()
        // FileProvider keeps the first data dir's roots for the process: the next test has its own
        (androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
    }

    @Test
    fun referralFromTheProfileSharesItsCode() {
        val home = AppHost.startHome(context, server.members.first { it.name == "Ana" })
        AppHost.tap(home, "Profile")
        AppHost.tap(home, "Invite a friend")
        val referral = Robolectric.buildActivity(ReferralActivity::class.java, shadowOf(context).nextStartedActivity).setup().get()
        AppHost.settle()
        assertTrue("ANA-2417" in AppHost.screenTexts(referral))

        AppHost.tap(referral, "Share the QR code")
        val chooser = shadowOf(context).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps the real send intent in EXTRA_INTENT, and that inner intent carries
        // the text and the image.
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)!!.contains("ANA-2417"))
        // The referral's QR goes with it as an image, and reads as the code
        assertEquals("image/png", send.type)
        // Opens the attached stream URI through the content resolver, the same way a receiving app
        // would read it.
        val image = ImageIO.read(context.contentResolver.openInputStream(send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!))
        // getRGB fills an int array row by row, one ARGB value per pixel, which is the layout
        // RGBLuminanceSource expects.
        val pixels = image.getRGB(0, 0, image.width, image.height, null, 0, image.width)
        // HybridBinarizer turns the luminance into black and white before MultiFormatReader
        // locates and decodes the barcode.
        assertEquals("ANA-2417", MultiFormatReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(image.width, image.height, pixels)))).text)
    }
}
