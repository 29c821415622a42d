/*
 * Joins two strings in order; WorkoutAdapter uses it to put a hash sign before each session
 * number.
 */
package adapters

/** The text helpers the training screens hand on as a value (app.ui.UnitConversionHelper's, as an object). */
object UnitConversionHelper {
    fun concatTwo(prefix: String, suffix: String): String = StringBuilder(prefix).append(suffix).toString()
}
