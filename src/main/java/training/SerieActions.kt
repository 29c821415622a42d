/*
 * A single-method callback that receives the BraroVia value of a newly added series.
 */
package training

import com.zalnerix.common.entities.api.training.series.BraroVia

/** Told of a series added to an exercise (ClickActionListener case 9). */
fun interface SerieActions {
    fun onAddSerie(serie: BraroVia)
}
