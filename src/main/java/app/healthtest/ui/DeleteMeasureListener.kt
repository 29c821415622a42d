/*
 * The id passed is the weigh-in's own id, as WeighingHistoryAdapter sends it.
 */
package app.healthtest.ui

/** Told when a weigh-in of the history is to be deleted. */
interface DeleteMeasureListener {
    fun onDeleteMeasure(id: String)
}
