/*
 * Sends a small file through PhotoUploader against the test server and fetches it back through the
 * url it answered. The uploader and the OkHttpClient both come from Koin, after sign-in and online
 * mode. The returned folder and name must match the tail of that url. A uri with no path must give
 * null.
 */
package photoupload

import android.app.Application
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import start.AppHost
import java.io.File

@RunWith(RobolectricTestRunner::class)
class PhotoUploaderTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val server = AppHost.startServer(context)

    @After
    fun stop() = server.stop()

    @Test
    fun theUploadIsStoredByTheServerAndServedAtTheUrlItAnswers() {
        AppHost.signIn(context, server.members.first())
        AppHost.online(context)
        val photo = File(context.cacheDir, "avatar.jpg").apply { writeBytes(byteArrayOf(1, 2, 3, 4, 5)) }
        val uploader = GlobalContext.get().get<PhotoUploader>()

        // saveBase64 suspends, so runBlocking waits for it. The nullable response and its body are
        // both asserted non-null with !!.
        val stored = runBlocking { uploader.saveBase64(Uri.fromFile(photo)) }!!.body()!!

        // The part of the uri after /utilities/files/ is the folder followed by the name.
        assertEquals(stored.folder + stored.name, stored.uri.substringAfter("/utilities/files/"))
        val served = GlobalContext.get().get<OkHttpClient>().newCall(Request.Builder().url(stored.uri).build()).execute()
        // The bytes served back at that url equal the five bytes of the file sent.
        assertArrayEquals(photo.readBytes(), served.body!!.bytes())
        // A uri with no path has nothing to send
        assertNull(runBlocking { uploader.saveBase64(Uri.parse("content://")) })
    }
}
