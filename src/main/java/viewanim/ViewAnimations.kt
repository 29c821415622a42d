/*
 * Opens and closes a card panel at once through visibility and turns its arrow with a 200 ms
 * RotateAnimation about the arrow's centre. collapse reports its end to the listener right away.
 */
package viewanim

import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.ImageView

/** A card's panel opened and closed, with its arrow turned to match. */
object ViewAnimations {
    @JvmStatic
    fun collapse(view: View, listener: Animation.AnimationListener?) {
        view.visibility = View.GONE
        // The listener receives a null animation here, so implementations must accept null.
        listener?.onAnimationEnd(null)
    }

    @JvmStatic
    fun expand(view: View) {
        view.visibility = View.VISIBLE
    }

    @JvmStatic
    fun hide(view: View) {
        view.visibility = View.GONE
    }

    @JvmStatic
    fun rotateArrowOpen(arrow: ImageView, listener: Animation.AnimationListener?) = rotate(arrow, 0f, 180f, listener)

    @JvmStatic
    fun rotateArrowClose(arrow: ImageView) = rotate(arrow, 180f, 0f, null)

    private fun rotate(arrow: ImageView, from: Float, to: Float, listener: Animation.AnimationListener?) {
        // The pivot is the arrow's measured centre, so the arrow must already be laid out.
        // fillAfter keeps the arrow at its end angle after the animation finishes.
        arrow.startAnimation(RotateAnimation(from, to, arrow.width / 2f, arrow.height / 2f).apply {
            duration = 200
            fillAfter = true
            setAnimationListener(listener)
        })
    }
}
