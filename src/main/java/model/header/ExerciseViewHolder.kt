/*
 * Binds one exercise row of a RecyclerView to a TrainingExerciseBinding and its nested
 * ItemTrainingExerciseBinding. bindExercise fills a colour strip from the exercise's hex colour, a
 * type label chosen by idTypeWorkout, and the name. It also loads a preview image picked from up
 * to three URLs, shows a scale text from DialogUtil.getExerciseScale, and wires a show-details
 * button to the given ExerciseClickListener. viewMode then decides whether the circuit label or
 * the divider is shown. regionalConfig is passed only to the scale lookup.
 */
package model.header

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.ui.listeners.ClickActionListener
import bindings.ItemTrainingExerciseBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.proyecto.sportium.R
import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings
import com.zalnerix.common.entities.api.training.Exercise
import dialogs.DialogUtil
import exercisebinding.TrainingExerciseBinding
import listeners.ExerciseClickListener

class ExerciseViewHolder(
    val binding: TrainingExerciseBinding,
    val regionalConfig: RegionalConfigurationDataSettings,
    val isEnabled: Boolean,
    val spanSize: Int
) :
    RecyclerView.ViewHolder(binding.root) {

    fun bindExercise(exercise: Exercise, listener: ExerciseClickListener, viewMode: Int) {
        // The nested layout is cast to ItemTrainingExerciseBinding, and the cast throws if
        // itemTrainingExercise has another type.
        val layoutBinding = binding.itemTrainingExercise as ItemTrainingExerciseBinding
        // After trimming, six hex digits with or without a leading "#" are accepted and any other
        // length becomes white. Examples: " a1b2c3 " becomes "#a1b2c3" and "#12345" becomes
        // "#FFFFFF". "#GGGGGG" passes the length check, but parseColor throws, so the catch also
        // gives white. A whitespace-only value is not empty, so it trims to nothing and becomes
        // white. Only a truly empty string uses the gray_2_old resource.
        layoutBinding.viewColorExecution.apply {
            (if (exercise.colorExecution.isNotEmpty()) {
                val color = exercise.colorExecution
                val trimmedColor = color.trim()
                try {
                    Color.parseColor(
                        if (trimmedColor.startsWith("#") && trimmedColor.removePrefix("#").length == 6) trimmedColor else if (!trimmedColor.startsWith(
                                "#"
                            ) && trimmedColor.length == 6
                        ) {
                            "#".plus(trimmedColor)
                        } else {
                            "#FFFFFF"
                        }
                    )
                } catch (e: Exception) {
                    Color.parseColor("#FFFFFF")
                }
            } else {
                ContextCompat.getColor(binding.root.context, R.color.gray_2_old)
            }).let { this.setBackgroundColor(it) }

        }

        layoutBinding.tvExecutionType.apply {
            // An idTypeWorkout of 5, 6 or 7 shows the exercise's own execution text, and 13 shows
            // the txt_sport string. Any other value, including 0 or a negative number, falls
            // through to txt_sport_center_classes.
            text = if (exercise.idTypeWorkout in 5..7) {
                exercise.execution
            } else when (exercise.idTypeWorkout) {
                13 -> itemView.context.getString(R.string.txt_sport)
                else -> itemView.context.getString(R.string.txt_sport_center_classes)
            }
        }
        layoutBinding.tvExerciseName.text = exercise.exercise
        (exercise.urlExerciseImageSecondaryAlternative
            ?.let {
                // Image sources are tried in order: urlExerciseImageSecondaryAlternative without
                // centerCrop, then urlExerciseImageAlternative, then urlExercise. Each step is
                // used only when the URL before it is null, so an empty but non-null URL still
                // wins its step.
                Glide.with(layoutBinding.imagePreviewExercise)
                    .load(it)
                    .thumbnail(Glide.with(layoutBinding.imagePreviewExercise).load(null as String?))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(layoutBinding.imagePreviewExercise)

            } ?: exercise.urlExerciseImageAlternative?.let {
            Glide.with(layoutBinding.imagePreviewExercise)
                .load(it)
                .diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop().into(
                    layoutBinding.imagePreviewExercise
                )
        } ?: run {
            Glide.with(layoutBinding.imagePreviewExercise)
                .load(exercise.urlExercise)
                .diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop().into(
                    layoutBinding.imagePreviewExercise
                )
        })
        val scale = DialogUtil.getExerciseScale(binding.root.context, exercise, regionalConfig)
        // INVISIBLE rather than GONE keeps the scale view's space, so the row layout stays the
        // same whether or not a scale is shown.
        if (scale.isEmpty()) {
            layoutBinding.tvExerciseScale.visibility = View.INVISIBLE
        } else {
            layoutBinding.tvExerciseScale.text = scale
            layoutBinding.tvExerciseScale.visibility = View.VISIBLE
        }

        layoutBinding.showDetailsButton.tvButtonLabel.text =
            itemView.context.getString(R.string.txt_show_details)
        // The show-details card passes clicks through ClickActionListener, built with 10, the
        // listener and this exercise.
        layoutBinding.showDetailsButton.cardButton.setOnClickListener(ClickActionListener(10, listener, exercise))
        layoutBinding.showDetailsButton.cardButton.setCardBackgroundColor(
            ColorStateList.valueOf(
                ContextCompat.getColor(
                    binding.root.context,
                    R.color.background_item_light_gray
                )
            )
        )
        val card = layoutBinding.layoutExerciseCard.cardView
        card.setCardBackgroundColor(
            ColorStateList.valueOf(
                ContextCompat.getColor(
                    binding.root.context,
                    R.color.background_item_light_gray
                )
            )
        )
        // Both views are reset before the mode switch because holders are reused. Mode 1 then
        // shows the circuit label filled with circuitLaps, mode 3 hides the divider, and any other
        // mode keeps these defaults.
        binding.tvCircuitLabel.visibility = View.GONE
        binding.viewDivider.visibility = View.VISIBLE
        // viewMode starts at 1; 0 is not a valid mode
        when (viewMode) {
            0 -> throw NullPointerException()
            1 -> {
                binding.tvCircuitLabel.visibility = View.VISIBLE
                binding.tvCircuitLabel.text = itemView.context.getString(
                    R.string.txt_circuit_label,
                    exercise.circuitLaps.toString()
                )
            }
            3 -> {
                binding.viewDivider.visibility = View.GONE
            }
        }
    }

    companion object {
        const val VIEW_TYPE = 0
    }
}
