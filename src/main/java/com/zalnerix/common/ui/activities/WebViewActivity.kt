package com.zalnerix.common.ui.activities

import android.os.Bundle
import android.webkit.WebView
import androidx.activity.ComponentActivity

/** Shows the page of the "URL_CUSTOM" extra in a WebView. */
class WebViewActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(WebView(this).apply { intent.getStringExtra("URL_CUSTOM")?.let(::loadUrl) })
    }
}
