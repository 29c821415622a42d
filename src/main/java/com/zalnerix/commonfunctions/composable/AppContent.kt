/*
 * Wraps a screen's Compose content in the app theme and a surface.
 */
package com.zalnerix.commonfunctions.composable

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

/** An activity's Compose content: the app's theme over a surface. */
@Composable
fun AppContent(content: @Composable () -> Unit) {
    AppTheme {
        // Placed inside AppTheme, so the surface takes its colours from that scheme.
        Surface(content = content)
    }
}
