/*
 * Stacks an exercise's thumbnail and a hidden WebView in one frame, so the caller can swap which
 * one shows.
 */
package com.zalnerix.commonfunctions.ui

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageView

/** An exercise's video: its thumbnail, replaced by the video's page when tapped (ActionClickListener case 1). */
class PlayerExerciseComponent @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    @JvmField
    val thumbnail = ImageView(context)

    /**
     * Starts GONE, so only the thumbnail shows until a caller changes the visibility.
     */
    @JvmField
    val webView = WebView(context).apply { visibility = GONE }

    init {
        // Added first, so it sits below the WebView in drawing order.
        addView(thumbnail)
        addView(webView)
    }

    companion object {
        const val initMarker = 0
    }
}
