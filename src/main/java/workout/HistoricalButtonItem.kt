/*
 * Returns a lazy-list item that shows one white chip with the historical label, and a tap on it
 * calls onHistoricalClick.
 */
package workout

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import com.proyecto.sportium.R
import components.Chip
import components.ChipData

/**
 * The chip colour is read from resources during composition.
 */
fun HistoricalButtonItem(onHistoricalClick: () -> Unit): @Composable LazyItemScope.() -> Unit = {
	val historicalLabel = stringResource(R.string.txt_historical)
	val white = colorResource(R.color.white)
	Chip(ChipData(historicalLabel, true, onHistoricalClick, backgroundColor = white))
}
