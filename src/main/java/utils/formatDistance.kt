package utils

/** A distance with at most two decimals, "0" when there is none. */
fun formatDistance(distance: Double?): String =
    (distance ?: 0.0).toBigDecimal().setScale(2, java.math.RoundingMode.HALF_UP).stripTrailingZeros().toPlainString()
