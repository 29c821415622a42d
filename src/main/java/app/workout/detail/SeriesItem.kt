package app.workout.detail

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.brarovia.BraroViaConfig
import app.ui.cards.WorkoutItemCard
import com.proyecto.sportium.R
import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSeries

/**
 * Adds one item per serie of the exercise.
 * @param seriesList This is the list of repetitions, load and pause of the executed exercise.
 * @param isLapCount Shows the series as laps.
 * @param settings Regional configuration settings, to get the current weight unit.
 * @param color Color of the serie cards.
 * @param showOptions Set when the options of a serie are requested.
 */
internal fun LazyListScope.seriesItem(
    seriesList: ArrayList<WorkoutSeries>,
    isLapCount: Boolean,
    settings: RegionalConfigurationDataSettings,
    color: Color,
    showOptions: MutableState<BraroViaConfig>
) {
    // One card per entry, in list order. An empty list adds no items.
    items(seriesList) { series ->
        val title = String.format(
            stringResource(
                id = if (isLapCount) R.string.txt_lap_count else R.string.txt_serie_count
            ),
            series.numberSerie
        )
        val icon = painterResource(id = R.drawable.ic_more_horz)
        // `settings` is passed so the text can use the current weight unit.
        val loadText = seriesLoadText(series, settings)
        // A blank load text shows a prompt to set the load instead of an empty subtitle.
        val subtitle = if (loadText.isBlank()) stringResource(id = R.string.txt_tap_to_set_load) else loadText
        // Tapping the card does nothing; only the icon opens the options. Every card sets the same
        // state, with the number and the options of its own serie.
        WorkoutItemCard(
            modifier = Modifier.padding(16.dp),
            color = color,
            title = title,
            subtitle = subtitle,
            icon = icon,
            isSelected = false,
            onClick = {},
            onIconClick = remember(showOptions, series) {
                { showOptions.value = (series.options ?: BraroViaConfig()).copy(showDialog = true, numberOfSerie = series.numberSerie) }
            }
        )
    }
}
