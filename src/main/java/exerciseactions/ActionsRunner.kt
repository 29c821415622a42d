/*
 * A single-method callback, so a lambda can implement it directly.
 */
package exerciseactions

/** Told when an exercise's edit is asked for (ClickDispatcher's default case). */
fun interface ActionsRunner {
    fun onEditClick()
}
