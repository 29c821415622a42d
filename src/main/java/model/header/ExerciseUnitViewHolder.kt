/*
 * Fills one row of a workout's exercise list from an Exercise. The name is copied as it is, and
 * the prescribed scale is formatted by DialogUtil with the regional settings the holder was built
 * with.
 */
package model.header

import actions.ExerciseActions
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ui.ItemUnitTrainingExerciseBinding
import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings
import com.zalnerix.common.entities.api.training.Exercise
import dialogs.DialogUtil

/** One exercise of a workout's list: its name and its prescribed scale. */
class ExerciseUnitViewHolder(
    val binding: ItemUnitTrainingExerciseBinding,
    val regionalConfig: RegionalConfigurationDataSettings,
    val isEnabled: Boolean,
    val color: Int,
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(exercise: Exercise, actions: ExerciseActions) {
        binding.tvUnitExerciseName.text = exercise.exercise
        // The scale text comes from DialogUtil, given the row's context and the regional
        // configuration held since construction.
        binding.tvUnitExecution.text = DialogUtil.getExerciseScale(binding.root.context, exercise, regionalConfig)
    }
}
