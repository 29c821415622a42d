package numbers

fun formatDecimal(value: Double): String = value.toDisplayString()
