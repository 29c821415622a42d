package extensions

import java.util.Locale

/** A server number shown with [decimals] decimals in the device's locale; "--" when absent. */
fun Double?.fromApiToLocale(decimals: Int): String =
    this?.let { String.format(Locale.getDefault(), "%.${decimals}f", it) } ?: "--"
