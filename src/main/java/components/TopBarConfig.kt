/*
 * Holds a top bar's title, back-button flag and action, and its background colour.
 */
package components

import androidx.compose.ui.graphics.Color

data class TopBarConfig(val title: String, val showBack: Boolean, val onBack: () -> Unit, val backgroundColor: Color)
