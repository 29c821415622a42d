/*
 * Plays an arrow's 180° turn in reverse about its centre over 200 ms, keeping the final angle.
 */
package ax

import android.view.View
import android.view.animation.RotateAnimation
import android.widget.ImageView

/** Closing a card: the arrow turns back and the content goes. */
object CardCollapse {
    @JvmStatic
    fun rotateArrowBack(arrow: ImageView) {
        arrow.startAnimation(RotateAnimation(180f, 0f, arrow.width / 2f, arrow.height / 2f).apply {
            duration = 200
            fillAfter = true
        })
    }

    @JvmStatic
    fun collapseLayout(view: View) {
        // GONE also frees the view's layout space, unlike INVISIBLE.
        view.visibility = View.GONE
    }
}
