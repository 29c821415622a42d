/*
 * Turns the server's ISO-8601 strings into display text. formatLocalized first gives a string
 * without an offset a Z through toIsoDate. getDateTimeFormatted then parses the instant and writes
 * it in the given pattern and zone. convertZone does the same without adding the Z, so it needs
 * the offset already there.
 */
package dates

import android.content.Context
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.ZoneId
import java.time.OffsetDateTime
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/** Shows the server's ISO-8601 dates in a pattern and a time zone. */
object DateFormatter {
    /**
     * The input needs an offset, or OffsetDateTime.parse throws, and TimeZone.getTimeZone falls
     * back to GMT for an unknown zone id. For example, 10:00Z in a zone two hours ahead of UTC
     * comes out as 12:00.
     */
    fun getDateTimeFormatted(date: String, pattern: String, timeZone: String): String =
        SimpleDateFormat(pattern, Locale.getDefault()).apply { this.timeZone = TimeZone.getTimeZone(timeZone) }
            .format(Date.from(OffsetDateTime.parse(date).toInstant()))

    /** A day (yyyy-MM-dd) as the device's locale writes it. */
    fun formatDate(context: Context, date: String): String =
        DateFormat.getDateInstance(DateFormat.MEDIUM, context.resources.configuration.locales[0])
            .format(Date.from(LocalDate.parse(date.take(10)).atStartOfDay(ZoneId.systemDefault()).toInstant()))

    /** A server date (ISO-8601, with or without its offset; UTC when it has none) in a pattern and a time zone. */
    fun formatLocalized(date: String, pattern: String, timeZone: String): String =
        try {
            getDateTimeFormatted(toIsoDate(date), pattern, timeZone)
        } catch (e: java.time.format.DateTimeParseException) {
            // Callers get a java.text.ParseException that carries the input and the position where
            // parsing failed.
            throw java.text.ParseException(date, e.errorIndex)
        }

    /** The date with an offset: the server's local dates are UTC. */
    fun toIsoDate(date: String): String = if (Regex("(Z|[+-]\\d\\d:\\d\\d)$").containsMatchIn(date)) date else date + "Z"

    /** The ISO date's instant as a wall-clock time of [timeZone], in [pattern]. */
    fun convertZone(isoDate: String, pattern: String, timeZone: String): String = getDateTimeFormatted(isoDate, pattern, timeZone)

    /** A wall-clock time written in [pattern] as the device's Date. */
    fun parseIsoDate(date: String, pattern: String): Date = SimpleDateFormat(pattern, Locale.getDefault()).parse(date)!!
}
