package app.booking.ui2

import androidx.annotation.DrawableRes

/** The icon of a drawable, untinted. */
fun drawableResource(@DrawableRes id: Int) = DrawableSemantic(drawable = id)
