package numbers

import kotlin.math.pow
import kotlin.math.round

/** The number rounded to [decimals] decimals. */
fun Double.roundTo(decimals: Int): Double = 10.0.pow(decimals).let { round(this * it) / it }
