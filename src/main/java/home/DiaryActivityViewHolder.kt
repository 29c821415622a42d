/*
 * Keeps the row view and a NavController. @JvmField exposes the NavController to Java code as a
 * plain field, and the holder navigates nowhere itself.
 */
package home

import android.view.View
import androidx.navigation.NavController
import androidx.recyclerview.widget.RecyclerView

/** A diary entry (service or induction task) whose tap opens its booking (Action/ClickActionListener case 2). */
class DiaryActivityViewHolder(view: View, @JvmField val navController: NavController) : RecyclerView.ViewHolder(view) {
    companion object {
        const val initMarker = 0
    }
}
