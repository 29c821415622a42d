/*
 * Gives a button a method that tints its background in a single colour.
 */
package com.zalnerix.commonfunctions.ui

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton

/** A filter selector button drawn in the centre's colour (setCustomColor, from the exercise filter's binding). */
class SelectorButtonCustom @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatButton(context, attrs) {
    fun setCustomColor(color: Int) {
        // One colour for every state, so pressed and disabled states are no longer told apart by
        // their tint.
        backgroundTintList = ColorStateList.valueOf(color)
    }
}
