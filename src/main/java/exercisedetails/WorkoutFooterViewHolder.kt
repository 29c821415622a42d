package exercisedetails

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ui.ContentWorkoutDetailsFooterBinding
import com.zalnerix.common.entities.api.training.Exercise

/** The exercise detail's footer: the observations of its series. */
class WorkoutFooterViewHolder(
    val observation: String?,
    val binding: ContentWorkoutDetailsFooterBinding,
    val isEditing: Boolean,
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(exercise: Exercise) {
        binding.etObservations.setText(observation.orEmpty())
    }
}
