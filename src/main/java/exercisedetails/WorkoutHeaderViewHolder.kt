/*
 * Binds the workout details header in one call. It sets the workout title, the exercise name and
 * the execution text, then loads the exercise image with Glide. Nothing is cached between binds,
 * so each call fully replaces what a recycled header showed.
 */
package exercisedetails

import actions.ActionsHolder
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ui.ContentWorkoutDetailsHeaderBinding
import com.bumptech.glide.Glide
import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings
import com.zalnerix.common.entities.api.TimeZoneData
import com.zalnerix.common.entities.api.training.Exercise

/** The exercise detail's header: the workout's title, the exercise's image, name and execution. */
class WorkoutHeaderViewHolder(
    val binding: ContentWorkoutDetailsHeaderBinding,
    val isEditing: Boolean,
    val isFromCalendar: Boolean,
    val style: Int,
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(
        titleWorkout: String, exercise: Exercise, actions: ActionsHolder, hasBeenEdited: Boolean, oldRecord: String,
        timeZone: TimeZoneData, regionalConfig: RegionalConfigurationDataSettings,
    ) {
        binding.tvWorkoutTitle.text = titleWorkout
        binding.tvExerciseName.text = exercise.exercise
        binding.tvExecutionType.text = exercise.execution
        // The alternative image URL is used when it is non-null, otherwise urlExercise. Glide is
        // tied to the image view, so the load follows that view's lifecycle.
        Glide.with(binding.ivExercise).load(exercise.urlExerciseImageAlternative ?: exercise.urlExercise).into(binding.ivExercise)
    }
}
