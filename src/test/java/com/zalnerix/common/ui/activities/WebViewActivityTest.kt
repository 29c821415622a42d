/*
 * Opens the web view activity with a URL and a colour in its extras, and checks that the
 * data-bound web view loaded that URL and that the status bar took that colour.
 */
package com.zalnerix.common.ui.activities

import android.content.Intent
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import com.proyecto.sportium.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebViewActivityTest {
    @Test
    fun theDataBoundWebViewLoadsTheUrlOfTheExtraInTheCentresColour() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), WebViewActivity::class.java)
            .putExtra("URL_CUSTOM", "https://example.com/fees").putExtra("CUSTOM_COLOR", 0xFF2E7D32.toInt())
        val activity = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
        assertEquals("https://example.com/fees", shadowOf(activity.findViewById<WebView>(R.id.web_view)).lastLoadedUrl)
        assertEquals(0xFF2E7D32.toInt(), activity.window.statusBarColor)
    }
}
