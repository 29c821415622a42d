package dates

import java.text.SimpleDateFormat
import java.time.OffsetDateTime
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/** Shows the server's ISO-8601 dates in a pattern and a time zone. */
object DateFormatter {
    fun getDateTimeFormatted(date: String, pattern: String, timeZone: String): String =
        SimpleDateFormat(pattern, Locale.getDefault()).apply { this.timeZone = TimeZone.getTimeZone(timeZone) }
            .format(Date.from(OffsetDateTime.parse(date).toInstant()))
}
