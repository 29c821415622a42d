/*
 * Keeps a tap listener beside the row view. @JvmField exposes the listener to Java callers as a
 * plain field.
 */
package exerciseholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** An exercise row whose tap tells its listener (ClickDispatcher case 22). */
class ExerciseItemViewHolder(view: View, @JvmField val listener: Listener) : RecyclerView.ViewHolder(view) {
    fun interface Listener {
        fun onItemClick()
    }
}
