package com.zalnerix.common.customutils

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton

/** The app's button whose background and text colours the bindings set (utils.ViewUtils). */
class CustomButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatButton(context, attrs)
