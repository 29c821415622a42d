/*
 * Turns a second count into clock text. For example, 3725 gives 1:02:05 and 125 gives 02:05.
 */
package durations

/** Seconds as hh:mm:ss, or mm:ss under an hour. */
object DurationFormatter {
    fun formatSeconds(seconds: Int): String =
        if (seconds >= 3600) "%d:%02d:%02d".format(seconds / 3600, seconds % 3600 / 60, seconds % 60)
        else "%02d:%02d".format(seconds / 60, seconds % 60)
}
