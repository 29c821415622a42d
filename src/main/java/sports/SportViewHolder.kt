/*
 * Holds the view and an Actions callback; since Actions is a fun interface, a lambda taking the
 * Sport can serve as it.
 */
package sports

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zalnerix.common.entities.api.training.addreplace.Sport

/** A sport row of the add/replace choice; its tap selects the sport (ActionClickListener's default case). */
class SportViewHolder(view: View, @JvmField val actions: Actions) : RecyclerView.ViewHolder(view) {
    fun interface Actions {
        fun onSportSelected(sport: Sport)
    }
}
