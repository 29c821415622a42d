/*
 * Opens a full-screen WebView on the URL passed in the intent, optionally tinting the status bar.
 */
package com.zalnerix.common.ui.activities

import android.os.Bundle
import android.webkit.WebViewClient
import androidx.activity.ComponentActivity
import androidx.databinding.DataBindingUtil
import com.proyecto.sportium.R
import databinding.ActivityWebviewBinding

/** Shows the web page of its URL_CUSTOM extra inside the app, in the centre's colour (CUSTOM_COLOR). */
class WebViewActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before its views are reached through the binding.
        val binding: ActivityWebviewBinding = DataBindingUtil.setContentView(this, R.layout.activity_webview)
        // The status bar changes only when the extra is present, so the default of 0 is never
        // applied.
        if (intent.hasExtra("CUSTOM_COLOR")) window.statusBarColor = intent.getIntExtra("CUSTOM_COLOR", 0)
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // a browser.
        binding.webView.webViewClient = WebViewClient()
        binding.webView.settings.javaScriptEnabled = true
        // Without the extra nothing is loaded, and the page stays blank.
        intent.getStringExtra("URL_CUSTOM")?.let { binding.webView.loadUrl(it) }
    }
}
