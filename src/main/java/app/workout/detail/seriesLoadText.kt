package app.workout.detail

import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSeries

/** The load of a serie, as "12 reps · 40 kg" in the region's weight unit; blank when none is set. */
internal fun seriesLoadText(series: WorkoutSeries, settings: RegionalConfigurationDataSettings): String =
    listOfNotNull(
        series.repetitions.takeIf { it > 0 }?.let { "$it reps" },
        series.weight.takeIf { it > 0 }?.let { "${it.toBigDecimal().stripTrailingZeros().toPlainString()} ${settings.kilogramsText}" }
    ).joinToString(" · ")
