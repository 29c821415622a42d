package numbers

/** The number as the device's locale writes it, without trailing zeros. */
fun formatDecimal(value: Double): String = value.toDisplayString()
