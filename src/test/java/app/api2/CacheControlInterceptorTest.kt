/*
 * Checks how CacheControlInterceptor rewrites a request's Cache-Control according to connectivity.
 * An online GET goes out cacheable for twenty seconds whatever the caller asked, an offline GET
 * becomes a cache-only request, and a POST passes through untouched. A MockWebServer records the
 * requests that actually arrive.
 */
package app.api2

import android.content.Context
import android.net.ConnectivityManager
import androidx.test.core.app.ApplicationProvider
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.AppHost
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class CacheControlInterceptorTest {
    private val server = MockWebServer()
    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * Added as an application interceptor on a client with no cache configured, so an
     * only-if-cached request finds nothing cached.
     */
    private val client = OkHttpClient.Builder().addInterceptor(CacheControlInterceptor(context)).build()

    @Before
    fun start() {
        server.start()
        // Every test starts online; the offline test turns the network off afterwards.
        AppHost.online(context)
    }

    @After fun stop() = server.shutdown()

    @Test
    fun onlineGetIsCachedTwentySeconds() {
        server.enqueue(MockResponse().setBody("ok"))
        // The interceptor replaces the caller's no-cache header.
        client.newCall(Request.Builder().url(server.url("/a")).header("Cache-Control", "no-cache").build()).execute().close()
        // takeRequest returns null after five seconds with nothing received, and the !! then fails
        // the test.
        assertEquals("public, max-age=20", server.takeRequest(5, TimeUnit.SECONDS)!!.getHeader("Cache-Control"))
    }

    @Test
    fun offlineGetAsksTheCacheOnly() {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Marks the default network inactive through the Robolectric shadow, which makes the
        // interceptor take the offline path.
        shadowOf(manager).setDefaultNetworkActive(false)
        val response = client.newCall(Request.Builder().url(server.url("/a")).build()).execute()
        // only-if-cached with nothing cached: OkHttp answers 504 without reaching the server
        assertEquals("public, only-if-cached, max-stale=60", response.request.header("Cache-Control"))
        assertEquals(504, response.code)
        assertEquals(0, server.requestCount)
    }

    @Test
    fun postIsLeftAlone() {
        server.enqueue(MockResponse().setBody("ok"))
        val body = "{}".toRequestBody("application/json".toMediaType())
        client.newCall(Request.Builder().url(server.url("/a")).post(body).build()).execute().close()
        // Nothing is added to a POST that had no Cache-Control.
        assertNull(server.takeRequest(5, TimeUnit.SECONDS)!!.getHeader("Cache-Control"))
    }
}
