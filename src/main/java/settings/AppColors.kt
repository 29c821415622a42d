/*
 * Hands out a fixed pair of colours: one constant as primary, and white for onPrimary and
 * secondary, through alias methods.
 */
package settings

import androidx.compose.ui.graphics.Color

/** The centre's colours: the primary one and the one shown on it. */
class AppColors {
    fun primaryColor() = Color(0xFF1565C0)

    fun secondaryColor() = Color.White

    fun primary() = primaryColor()

    fun onPrimary() = secondaryColor()

    fun secondary() = secondaryColor()
}
