/*
 * Holds two colours behind several aliases: primary, primaryColor and generalColor give the first,
 * onPrimaryColor, secondary and generalTextColor the second; colors returns this same object.
 */
package settings

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

/**
 * The centre's colours as the screens read them: its corporate colour and the colour drawn on it.
 */
class Theme(private val primary: Color, private val onPrimary: Color) {
    val colors: Theme get() = this

    fun primaryColor() = primary

    fun onPrimaryColor() = onPrimary

    fun primary() = primary

    fun secondary() = onPrimary

    fun generalColor() = primary

    fun generalTextColor() = onPrimary

    fun generalColorValue() = primary.toArgb()
}
