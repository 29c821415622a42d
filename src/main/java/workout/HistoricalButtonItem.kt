package workout

import com.proyecto.sportium.R
import components.ChipData
import components.ChipKt

/**
 * Uses the same chip setup as the add chip in CreateWorkoutItem.
 */
class HistoricalButtonItem(val onHistoricalClick: () -> Unit) : x.f_2.(m0.g_2, Int) -> Unit {

	override fun invoke(itemScope: x.f_2, composer: m0.g_2, changed: Int) {
		if (changed and 81 == 16 && composer.r()) {
			composer.w()
		} else {
			m0.d0_2.a_5
			val historicalLabel = d1.g_2.i0(R.string.txt_historical, composer)
			val white = bx.n_2.l(R.color.white, composer)
			val whiteColor = c1.z_2(white)
			// A click goes straight to onHistoricalClick, and the label never changes.
			ChipKt.Chip(ChipData(historicalLabel, true, onHistoricalClick, false, null, whiteColor, null, null, 216), 0, null, composer, 56, 4)
		}
	}
}
