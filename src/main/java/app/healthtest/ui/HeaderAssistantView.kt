/*
 * Builds two image buttons in code and exposes their click listeners.
 */
package app.healthtest.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import com.proyecto.sportium.R

/** A health-test header's left and right arrows. */
class HeaderAssistantView(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    /**
     * Initializers run in declaration order after the LinearLayout constructor, so context is
     * ready and the left arrow is added before the right one.
     */
    private val left = arrow(android.R.drawable.ic_media_previous, R.string.btn_txt_previous)
    private val right = arrow(android.R.drawable.ic_media_next, R.string.btn_txt_next)

    private fun arrow(icon: Int, description: Int) = ImageButton(context).apply {
        setImageResource(icon)
        contentDescription = context.getString(description)
        this@HeaderAssistantView.addView(this)
    }

    /**
     * Setting a listener replaces any listener set before.
     */
    fun setOnClickLeftListener(listener: View.OnClickListener) = left.setOnClickListener(listener)

    fun setOnClickRightListener(listener: View.OnClickListener) = right.setOnClickListener(listener)
}
