/*
 * Lays out the details of one exercise as a header, one row per series from
 * braroViaData.memberWorkoutDetails, an optional add-series row and a footer. getItemCount and
 * getItemViewType must agree on this layout: both test idTypeWorkout in 5 until 8, which adds the
 * add row just before the footer. onCreateViewHolder passes style, and listType for the add row,
 * into each binding and holder. onBindViewHolder fills them from the exercise, the series data and
 * the regional and time-zone settings, routing clicks to actions.
 */
package app.training.adapter

import actions.ActionsHolder
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ui.AddElementBindingBase
import app.databinding.ui.ContentWorkoutDetailsFooterBinding
import app.databinding.ui.ContentWorkoutDetailsHeaderBinding
import app.databinding.ui.SerieItemBindingBase
import com.proyecto.sportium.R
import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings
import com.zalnerix.common.entities.api.TimeZoneData
import com.zalnerix.common.entities.api.training.Exercise
import com.zalnerix.common.entities.api.training.series.BraroVia
import com.zalnerix.common.entities.api.training.series.BraroViaData
import com.zalnerix.training.selftraining.fragment.SelfTrainingExerciseDetailsFragment
import exercisedetails.AddSerieViewHolder
import exercisedetails.SerieViewHolder
import exercisedetails.WorkoutFooterViewHolder
import exercisedetails.WorkoutHeaderViewHolder
import handlers.IndexedClickListener
import listeners.AddClickListener

class WorkoutDetailsAdapter(
    val title: String,
    val braroViaData: BraroViaData?,
    val exercise: Exercise,
    actions: SelfTrainingExerciseDetailsFragment,
    val regionalConfig: RegionalConfigurationDataSettings,
    val timeZoneData: TimeZoneData,
    val style: Int,
    val listType: Int,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Stores the fragment under the ActionsHolder type that the click listeners and bind calls
     * receive.
     */
    val actions: ActionsHolder = actions
    /**
     * Set whenever a header holder is created, so it refers to the latest one; it stays null until
     * RecyclerView creates a header.
     */
    var headerHolder: WorkoutHeaderViewHolder? = null

    override fun getItemViewType(position: Int): Int {
        // 5 until 8 covers idTypeWorkout 5, 6 and 7. Positions are checked header first, then
        // footer, then add row, so with few rows the earlier cases win: with two items, position 0
        // is the header, position 1 is the footer, and no add row appears.
        val isStretching = exercise.idTypeWorkout in 5 until 8
        return if (position == 0) {
            HEADER_VIEW
        } else if (position == itemCount - 1) {
            FOOTER_VIEW
        } else {
            // Only these workout types show the "add series" row before the footer
            if (isStretching) {
                if (position == itemCount - 2) {
                    ADD_VIEW_TYPE
                } else {
                    SERIE_VIEW_TYPE
                }
            } else {
                SERIE_VIEW_TYPE
            }
        }
    }

    override fun getItemCount(): Int {
        val isStretching = exercise.idTypeWorkout in 5 until 8
        // Series rows plus the header give seriesCount + 1; the footer then adds one, and for
        // types 5 to 7 the add row adds another. Example: 3 series of type 6 give 4 + 2 = 6 items
        // (header, series 1 to 3, add row, footer), while 3 series of another type give 5. When
        // braroViaData or its list is null, only 1 or 2 rows remain, and with a single item
        // position 0 is the header, so no footer shows.
        val seriesCount = braroViaData?.memberWorkoutDetails?.size
        val items = if (seriesCount == null) 0 else seriesCount + 1

        return items + if (isStretching) 2 else 1

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            HEADER_VIEW -> {

                val binding = ContentWorkoutDetailsHeaderBinding.inflate(
                    inflater, parent, false
                ).apply {
                    setPosition(style)
                }

                WorkoutHeaderViewHolder(binding, false, false, style).apply {
                    headerHolder = this
                }
            }

            FOOTER_VIEW -> {
                val binding = ContentWorkoutDetailsFooterBinding.inflate(
                    inflater, parent, false
                ).apply {
                    setPosition(style)
                }
                // The observation is passed only at creation; bind later receives just the
                // exercise.
                WorkoutFooterViewHolder(
                    braroViaData?.observation, binding, false
                )
            }

            ADD_VIEW_TYPE -> {
                val binding = AddElementBindingBase.inflate(inflater, parent).apply {
                    setClickHandler(style)
                    setTitle(listType)
                }
                AddSerieViewHolder(
                    braroViaData,
                    binding,
                    false,
                    style,
                    listType
                )
            }
            else -> {
                val binding = SerieItemBindingBase.inflate(inflater, parent, false).apply {
                    setPosition(style)
                }

                SerieViewHolder(
                    binding, null, false, style
                )
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is WorkoutHeaderViewHolder -> {
                holder.bind(
                    titleWorkout = title,
                    exercise = exercise,
                    actions = actions,
                    hasBeenEdited = false,
                    oldRecord = "",
                    timeZone = timeZoneData,
                    regionalConfig = regionalConfig
                )
            }

            is WorkoutFooterViewHolder -> {
                holder.bind(exercise = exercise)
                val footerWorkout = holder.binding
                // Shows the expanded panel, selects the tab at index 1 and hides tab 0 with
                // INVISIBLE, which, unlike GONE, keeps its space in the tab row.
                footerWorkout.hiddenPanel.visibility = View.GONE
                footerWorkout.shownPanel.visibility = View.VISIBLE
                footerWorkout.tabLayout.selectTab(footerWorkout.tabLayout.getTabAt(1), true)
                footerWorkout.tabLayout.getTabAt(0)?.view?.visibility = View.INVISIBLE
                footerWorkout.bottomPanel.visibility = View.VISIBLE
            }

            is AddSerieViewHolder -> {
                val addSerieBinding = holder.binding
                addSerieBinding.addText.text =
                    holder.itemView.context.getString(R.string.btn_txt_add_series)
                val colorAdd = ContextCompat.getColor(
                    holder.itemView.context,
                    R.color.gray_edit_parameters_active
                )
                val colorStateList = ColorStateList.valueOf(colorAdd)
                addSerieBinding.addButton.backgroundTintList = colorStateList

                addSerieBinding.addButton.setOnClickListener(
                    AddClickListener(22, actions)
                )
            }

            is SerieViewHolder -> {
                // Series rows exist only when memberWorkoutDetails is non-null, because
                // getItemCount counts none otherwise, and that keeps the !! below from failing.
                // position - 1 skips the header, so position 1 reads the first series.
                braroViaData?.let { editData ->
                    val typeWorkout = exercise.idTypeWorkout
                    val serieData: BraroVia = editData.memberWorkoutDetails!![position - 1]
                    holder.configure(typeWorkout = typeWorkout, position = position)

                    holder.binding.apply {
                        val color = ContextCompat.getColor(
                            root.context, R.color.gray_edit_parameters_active
                        )
                        deleteIcon.imageTintList = ColorStateList.valueOf(color)
                        deleteText.setTextColor(color)

                        deleteButton.setOnClickListener(IndexedClickListener(4, actions))
                    }

                    holder.bindSerie(
                        typeWorkout = typeWorkout,
                        serieData = serieData,
                        hasBeenEdited = false,
                        regionalConfig = regionalConfig,
                        timeZoneData = timeZoneData,
                        actions = actions,
                    )
                }
            }
        }
    }

    /**
     * These ids differ from the other adapters' because view types are only compared within a
     * single adapter.
     */
    companion object {
        private const val SERIE_VIEW_TYPE = 4
        private const val ADD_VIEW_TYPE = 3
        private const val FOOTER_VIEW = 2
        private const val HEADER_VIEW = 1
    }
}
