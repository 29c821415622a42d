/*
 * Fills one series row in two steps. configure writes the row's numbered title, and bindSerie adds
 * the value rows. The workout type code picks a list of EditParameter values. Each value becomes
 * an EditParameterItem inflated into the row's root, tinted with the corporate colour. Editability
 * and callbacks come from the ActionsHolder passed to bindSerie, not from the holder's own fields.
 */
package exercisedetails

import actions.ActionsHolder
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ui.SerieItemBindingBase
import app.series.edit.EditParameter
import app.series.edit.EditParameterItem
import com.proyecto.sportium.R
import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings
import com.zalnerix.common.entities.api.TimeZoneData
import com.zalnerix.common.entities.api.training.series.BraroVia

/**
 * One series of the exercise detail: its number, and one editable row per value that its
 * workout type records (strength 5, cardio 6, mobility 7; activities and sports their date).
 */
class SerieViewHolder(
    val binding: SerieItemBindingBase,
    val serie: BraroVia?,
    val isEditing: Boolean,
    val style: Int,
) : RecyclerView.ViewHolder(binding.root) {
    fun configure(typeWorkout: Int, position: Int) {
        // position is used directly as the format argument, so the caller decides whether
        // numbering starts at 0 or 1.
        binding.seriesName.text = itemView.context.getString(R.string.txt_serie_count, position)
    }

    fun bindSerie(
        typeWorkout: Int, serieData: BraroVia, hasBeenEdited: Boolean, regionalConfig: RegionalConfigurationDataSettings,
        timeZoneData: TimeZoneData, actions: ActionsHolder,
    ) {
        binding.contentsLayout.removeAllViews()
        // For example, typeWorkout 6 gives three rows: duration, distance and rest time. Any code
        // other than 5, 6 or 7 falls through to date, hour and duration.
        val parameters = when (typeWorkout) {
            5 -> listOf(EditParameter.REPETITIONS, EditParameter.WEIGHT, EditParameter.LOAD, EditParameter.REST_TIME)
            6 -> listOf(EditParameter.DURATION, EditParameter.DISTANCE, EditParameter.REST_TIME)
            7 -> listOf(EditParameter.REPETITIONS, EditParameter.EXECUTION_TIME, EditParameter.REST_TIME)
            else -> listOf(EditParameter.DATE, EditParameter.HOUR, EditParameter.DURATION)
        }
        parameters.forEach {
            // A fragment manager is passed only when actions is a Fragment, otherwise null.
            // Editability is read from actions.isEditable for every row.
            EditParameterItem(
                serieData, actions.isEditable, regionalConfig, timeZoneData, it, actions, (actions as? Fragment)?.childFragmentManager,
                tintColor = ContextCompat.getColor(itemView.context, R.color.corporate_color)
            ).inflateInto(itemView.context, binding.root)
        }
    }
}
