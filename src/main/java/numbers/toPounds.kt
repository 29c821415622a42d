package numbers

/** Kilograms in pounds (2.20462 lb a kilogram). */
fun toPounds(kilograms: Double): Double = kilograms * 2.20462
