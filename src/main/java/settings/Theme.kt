package settings

import androidx.compose.ui.graphics.Color

/**
 * The centre's colours as the screens read them: its corporate colour and the colour drawn on it.
 */
class Theme(private val primary: Color, private val onPrimary: Color) {
    val colors: Theme get() = this

    fun primaryColor() = primary

    fun onPrimaryColor() = onPrimary

    fun primary() = primary

    fun secondary() = onPrimary
}
