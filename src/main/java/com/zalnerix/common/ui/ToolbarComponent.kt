package com.zalnerix.common.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The toolbar of the view-based screens (exercise filter, sport-type selector). */
class ToolbarComponent @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)
