package numbers

import java.text.NumberFormat

/** The number as the device's locale writes it, without trailing zeros. */
fun Double.toDisplayString(): String = NumberFormat.getInstance().apply { maximumFractionDigits = 2 }.format(this)
