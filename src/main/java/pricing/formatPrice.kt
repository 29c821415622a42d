package pricing

/** The amount with the given number of decimals, in the device's locale (e.g. 12.5, 2 -> "12.50"). */
fun formatPrice(price: Number, decimals: Int): String = "%.${decimals}f".format(price.toDouble())
