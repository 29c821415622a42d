/*
 * Wraps the toolbar layout in a FrameLayout that inflates it on construction and exposes its
 * binding to the host screen.
 */
package com.zalnerix.common.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import databinding.ToolbarComponentBinding

/** The toolbar of the view-based screens (exercise filter, sport-type selector, routine header), with its action button. */
class ToolbarComponent @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    /**
     * Inflated with attachToParent true, so the layout becomes this view's child at once; callers
     * reach its views only through this binding.
     */
    val toolbarBinding: ToolbarComponentBinding = ToolbarComponentBinding.inflate(LayoutInflater.from(context), this, true)
}
