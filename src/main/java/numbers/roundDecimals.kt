/*
 * Plain-function wrappers over Double.roundTo.
 */
package numbers

/**
 * Works the same as roundTo: 2.346 with 2 decimals gives 2.35.
 */
fun roundDecimals(value: Double, decimals: Int): Double = value.roundTo(decimals)

/** The value rounded to [decimals] decimals (Double.roundTo as a plain function). */
fun roundTo(value: Double, decimals: Int): Double = value.roundTo(decimals)
