package app.booking.ui2

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

/** An icon of a sheet: its drawable (none by default) and the colour it is tinted with. */
data class DrawableSemantic(
    @DrawableRes val drawable: Int? = null,
    @ColorRes val colorTint: Int? = null
)
