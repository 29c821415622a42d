package utils

/** Minutes as hours and minutes: 425 is "7 h 05 min". */
fun Int.formatTime(): String = "%d h %02d min".format(this / 60, this % 60)
