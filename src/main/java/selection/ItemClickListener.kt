/*
 * Single-method callback, usable as a Kotlin lambda, that receives a tapped row's position.
 */
package selection

/** Told which row of a list was tapped. */
fun interface ItemClickListener {
    fun onItemClick(position: Int)
}
