/*
 * Enumerates the editable fields of a series row. Each entry pairs a label string resource with an
 * icon drawable, which inflateInto reads. The click and picker listeners branch on the entry to
 * choose validation, storage and the dialog to open.
 */
package app.series.edit

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.proyecto.sportium.R

internal enum class EditParameter(
    @StringRes val labelRes: Int,
    @DrawableRes val iconRes: Int
) {
    REPETITIONS(R.string.txt_repetitions_label, R.drawable.ic_repetition),
    LOAD(R.string.txt_weight_load_label, R.drawable.ic_load_exercise),
    WEIGHT(R.string.txt_weight_label, R.drawable.ic_weight),
    EXECUTION_TIME(R.string.txt_execution_time_label, R.drawable.ic_time_duration),
    REST_TIME(R.string.txt_rest_between_sets, R.drawable.ic_doss),
    DISTANCE(R.string.txt_distance_label, R.drawable.ic_distance),
    DURATION(R.string.txt_duration_label, R.drawable.ic_time_duration),
    DATE(R.string.txt_date_label, R.drawable.ic_calendar_exercise),
    HOUR(R.string.txt_hour_label, R.drawable.ic_clock),
}
