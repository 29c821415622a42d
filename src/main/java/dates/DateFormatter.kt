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
    fun getDateTimeFormatted(date: String, pattern: String, timeZone: String): String =
        SimpleDateFormat(pattern, Locale.getDefault()).apply { this.timeZone = TimeZone.getTimeZone(timeZone) }
            .format(Date.from(OffsetDateTime.parse(date).toInstant()))

    /** A day (yyyy-MM-dd) as the device's locale writes it. */
    fun formatDate(context: Context, date: String): String =
        DateFormat.getDateInstance(DateFormat.MEDIUM, context.resources.configuration.locales[0])
            .format(Date.from(LocalDate.parse(date.take(10)).atStartOfDay(ZoneId.systemDefault()).toInstant()))
}
