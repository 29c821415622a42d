/*
 * Holds the diet card's NavController and its binding.
 */
package diary

import android.view.View
import androidx.navigation.NavController
import androidx.recyclerview.widget.RecyclerView
import databinding.DietBinding

/** The diary's diet card; its tap opens the day's diet (ActionClickListener case 3). */
class DietCardViewHolder(view: View, @JvmField val navController: NavController) : RecyclerView.ViewHolder(view) {
    /**
     * Reading it before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var binding: DietBinding
}
