package numbers

fun roundDecimals(value: Double, decimals: Int): Double = value.roundTo(decimals)
