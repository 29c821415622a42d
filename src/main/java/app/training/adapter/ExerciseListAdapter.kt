/*
 * Drives a RecyclerView that shows a workout header, one row per exercise and a trailing add
 * button, all from a list passed in at construction. Adapter positions map to the list with an
 * offset of one: position 0 is the header, positions 1 to size read listExercise[position - 1],
 * and the last position is the add row. getItemViewType picks one of four types from that mapping,
 * and onCreateViewHolder builds the matching holder. onBindViewHolder then dispatches on the
 * holder's class rather than on the type number, and wires clicks to the shared actions object or
 * back to this adapter with the row position.
 */
package app.training.adapter

import actions.ExerciseActions
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ui.AddElementBindingBase
import app.databinding.ui.ItemUnitTrainingExerciseBinding
import clicks.ExerciseClickListener
import com.google.android.material.card.MaterialCardView
import com.proyecto.sportium.R
import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings
import com.zalnerix.common.entities.api.training.Exercise
import exercisedetails.ExerciseItemClickListener
import headers.HeaderTestBinding
import listeners.AddClickListener
import model.header.ExerciseMenuClickListener
import model.header.ExerciseUnitViewHolder
import model.header.ExerciseViewHolder
import model.header.FilterItemViewHolder
import model.header.HeaderViewHolder
import model.header.HeaderWorkout
import views.CardBinding

class ExerciseListAdapter(
    val headerData: HeaderWorkout,
    val listExercise: ArrayList<Exercise>,
    val actions: ExerciseActions,
    val regionalConfig: RegionalConfigurationDataSettings,
    val backgroundAddColor: Int,
    val addColor: Int,
    val label: String
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Position 0 is checked before the last position, and getItemCount always adds two rows, so
     * even an empty list yields the header at 0 and the add row at 1. Middle rows become
     * CIRCUIT_VIEW when the exercise's isCircuit is set; with three exercises, for example,
     * position 2 reads listExercise[1].
     */
    override fun getItemViewType(position: Int): Int {
        val type = when (position) {
            0 -> HEADER_VIEW
            itemCount - 1 -> EXERCISE_ADD
            else -> if (listExercise[position - 1].isCircuit) CIRCUIT_VIEW else EXERCISE_VIEW
        }
        return type
    }

    override fun getItemCount(): Int {
        // One header row and one add row surround the exercises, so a list of 3 gives 5 items.
        val headerFooter = 2
        return headerFooter + listExercise.size
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {

        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            HEADER_VIEW -> {
                val binding = HeaderTestBinding.inflate(inflater, parent, false)

                HeaderViewHolder(binding = binding, label = label)
            }

            // The background color is set once here, and each bind of this holder then applies a
            // fixed gray tint to the same button.
            EXERCISE_ADD -> {
                val addDataBinding = AddElementBindingBase.inflate(inflater, parent).apply {
                    addButton.setBackgroundColor(backgroundAddColor)
                }
                FilterItemViewHolder(
                    binding = addDataBinding,
                    isSelected = false,
                    backgroundAddColor,
                    addColor
                )
            }

            // Circuit exercises use the card-based ExerciseViewHolder, while plain exercises fall
            // to the else branch and get an ExerciseUnitViewHolder.
            CIRCUIT_VIEW -> {
                CardBinding.inflateExercise(inflater, parent).run {
                    ExerciseViewHolder(
                        this,
                        regionalConfig,
                        false,
                        backgroundAddColor,
                    )
                }
            }

            else -> {
                val binding = ItemUnitTrainingExerciseBinding.inflate(
                    inflater, parent, false
                )
                ExerciseUnitViewHolder(
                    binding, regionalConfig, false, backgroundAddColor
                )
            }

        }

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Dispatches on the holder class, so each branch relies on onCreateViewHolder having built
        // that class for the matching view type.
        when (holder) {
            is HeaderViewHolder -> {
                holder.bind(headerWorkout = headerData, actions = actions)
            }

            is FilterItemViewHolder -> {
                holder.apply {
                    holder.binding.addText.text = holder.itemView.context.getString(R.string.txt_btn_add)
                    val colorAdd =
                        ContextCompat.getColor(itemView.context, R.color.gray_edit_parameters_active)
                    val colorStateList = ColorStateList.valueOf(colorAdd)
                    holder.binding.addButton.backgroundTintList = colorStateList
                    holder.binding.addButton.setOnClickListener(
                        AddClickListener(24, actions)
                    )
                }
            }

            is ExerciseViewHolder -> {
                val newPosition = position - 1
                val data = listExercise[newPosition]
                // Computes the row's place in its circuit as viewMode. It is 1 when the previous
                // exercise is missing, has another idCircuit, or is not a circuit. Otherwise it is
                // 2 when the next exercise shares the idCircuit and is a circuit, and 3 when it
                // does not. This branch only runs for isCircuit rows, so the middle clause reduces
                // to the previous exercise being a circuit. Example: three circuit exercises with
                // one idCircuit at list indices 0, 1 and 2 get 1, 2 and 3.
                val circuitPos = when {
                    (newPosition - 1) >= 0 &&
                            listExercise[newPosition].idCircuit == listExercise[newPosition - 1].idCircuit &&
                            (!listExercise[newPosition].isCircuit ||
                                    listExercise[newPosition - 1].isCircuit) -> {
                        if (newPosition + 1 < listExercise.size && listExercise[newPosition]
                                .idCircuit == listExercise[newPosition + 1].idCircuit &&
                            listExercise[newPosition + 1].isCircuit
                        ) {
                            /*central*/
                            2
                        } else {
                            /*Last*/
                            3
                        }
                    }
                    else -> {
                        /*First or not in a circuit*/
                        1
                    }
                }
                holder.bindExercise(exercise = data, listener = actions, viewMode = circuitPos)
                // The casts require the card's mainView to be an ItemUnitTrainingExerciseBinding
                // whose menu icon and menu card are an AppCompatImageView and a MaterialCardView;
                // any other layout throws ClassCastException here.
                holder.binding.apply {
                    with(root.context) {
                        (mainView as ItemUnitTrainingExerciseBinding).roundIcon.setImageDrawable(
                            ContextCompat.getDrawable(this, R.drawable.ic_round)
                        )
                        val exerciseBinding = mainView as ItemUnitTrainingExerciseBinding
                        (exerciseBinding.menu.menuIcon as AppCompatImageView).setImageDrawable(
                            ContextCompat.getDrawable(
                                this,
                                R.drawable.ic_more_horz
                            )
                        )
                        (exerciseBinding.menu.menuIcon as AppCompatImageView).imageTintList =
                            ContextCompat.getColorStateList(
                                this,
                                R.color.gray_edit_parameters_active
                            )
                    }
                    ((mainView as ItemUnitTrainingExerciseBinding).menu.menuCard as MaterialCardView)
                        .setOnClickListener(
                            ExerciseMenuClickListener(actions, 0)
                        )
                }
                // The listener gets the adapter position, which is one more than the list index
                // used for data above.
                holder.itemView.setOnClickListener(
                    ExerciseRowClickListener(
                        adapter = this@ExerciseListAdapter,
                        position = position
                    )
                )
            }

            else -> {
                // Any holder not matched above is cast to ExerciseUnitViewHolder, which
                // onCreateViewHolder builds for EXERCISE_VIEW, so a new view type without its own
                // branch would fail this cast.
                holder as ExerciseUnitViewHolder
                val data = listExercise[position - 1]
                holder.bind(exercise = data, actions = actions)
                holder.binding.apply {
                    roundIcon.setImageDrawable(ContextCompat.getDrawable(root.context, R.drawable.ic_round))
                    with(root.context) {
                        (menu.menuIcon as AppCompatImageView).setImageDrawable(
                            ContextCompat.getDrawable(
                                this,
                                R.drawable.ic_more_horz,
                            )
                        )
                        (menu.menuIcon as AppCompatImageView).imageTintList =
                            ContextCompat.getColorStateList(
                                this,
                                R.color.gray_edit_parameters_active
                            )
                    }
                    (menu.menuCard as MaterialCardView).setOnClickListener(
                        ExerciseItemClickListener(2, actions)
                    )
                }
                holder.itemView.setOnClickListener(
                    ExerciseClickListener(
                        adapter = this@ExerciseListAdapter,
                        position = position,
                        type = 2
                    )
                )
            }
        }

    }


    /**
     * View type ids are private to this adapter: HEADER_VIEW and EXERCISE_ADD are chosen by
     * position, the other two by isCircuit.
     */
    companion object {
        private const val EXERCISE_VIEW = 1
        private const val EXERCISE_ADD = 2
        private const val CIRCUIT_VIEW = 3
        private const val HEADER_VIEW = 0
    }
}
