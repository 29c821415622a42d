package com.zalnerix.common.component

import android.content.Context
import android.util.AttributeSet
import android.widget.GridView

/** The calendar's grid of days (layout_calendar). */
class GridViewDynamic @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : GridView(context, attrs)
