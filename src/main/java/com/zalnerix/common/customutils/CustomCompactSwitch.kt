/*
 * Keeps a Kotlin listener beside the platform one and calls it from toggle, after the state has
 * flipped, so the listener gets the new value. Setting isChecked in code does not go through
 * toggle, so that change never reaches the listener.
 */
package com.zalnerix.common.customutils

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.SwitchCompat

/**
 * The app's small switch: the listener hears the member's toggles only, so a row that sets the
 * switch while it is bound changes no selection.
 */
class CustomCompactSwitch @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : SwitchCompat(context, attrs) {
    private var listener: ((Boolean) -> Unit)? = null

    fun isSwitchChecked() = isChecked

    fun setOnCheckedChangeListener(listener: (Boolean) -> Unit) {
        this.listener = listener
    }

    override fun toggle() {
        super.toggle()
        listener?.invoke(isChecked)
    }
}
