/*
 * A compile-time constant, inlined at every place it is read.
 */
package app.healthtest.ui

/** The view tag of a health test's result table. */
object TableTestConstants {
    const val TABLE_TAG = 1
}
