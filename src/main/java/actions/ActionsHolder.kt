/*
 * Declares the callbacks that the rows of an exercise's detail screen call on their host, which
 * also holds the editable state they read.
 */
package actions

import android.view.View
import com.zalnerix.common.entities.api.training.series.BraroVia

/** The exercise detail's actions: a series changed, the detail of a read-only value, a row's action, add a series. */
interface ActionsHolder {
    /** Whether the series may be edited: a value of a session that is not editable only tells so (onDetailClick). */
    val isEditable: Boolean

    /**
     * Receives the series whose values changed.
     */
    fun onSerieChanged(serie: BraroVia)

    fun onDetailClick()

    /** The action button of the series row that holds [view] (delete the series). */
    fun onActionClick(view: View)

    fun onAddSerie()

    /** The observations written in the footer, to be saved. */
    fun onObservationChanged(observation: String)
}
