/*
 * A single-method callback, so a lambda can stand for it.
 */
package app.diet.ui

/** Shows an intake's notes under a title. */
fun interface IntakeNotesListener {
    fun showNotes(title: String, text: String)
}
