/*
 * Binds the header row of a workout's exercise list from a HeaderWorkout, with a label fixed when
 * the holder is made.
 */
package model.header

import actions.ExerciseActions
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import headers.HeaderTestBinding

/** The header of a workout's exercise list: its label, goal image, title and subtitle. */
class HeaderViewHolder(val binding: HeaderTestBinding, val label: String) : RecyclerView.ViewHolder(binding.root) {
    fun bind(headerWorkout: HeaderWorkout, actions: ExerciseActions) {
        binding.tvHeaderLabel.text = label
        // A blank label, including one of only spaces, hides the view with GONE so it takes no
        // room; any other label shows it.
        binding.tvHeaderLabel.visibility = if (label.isBlank()) View.GONE else View.VISIBLE
        binding.tvHeaderTitle.text = headerWorkout.title
        binding.tvHeaderSubtitle.text = headerWorkout.subtitle
        // The goal background url wins when present; Glide loads the plain goal image only when
        // that url is null.
        Glide.with(binding.ivHeaderGoal).load(headerWorkout.urlImageGoalBackground ?: headerWorkout.urlImageGoal).into(binding.ivHeaderGoal)
    }
}
