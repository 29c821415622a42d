/*
 * Writes a date picker's choice into the series' performed date through setPerformed. That helper
 * rebuilds the stored UTC string from a calendar in the zone named by timeZone.timeZoneByIana. The
 * edit field is then refreshed from valueText, and the item is notified last.
 */
package app.series.edit

import android.app.DatePickerDialog
import android.content.Context
import android.widget.DatePicker
import app.databinding.ui.ItemEditParametersBinding
import java.text.SimpleDateFormat
import java.time.OffsetDateTime
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

/**
 * The picked day becomes the series' date, keeping its hour, in the member's time zone; the
 * stored date is UTC (ISO-8601).
 */
internal class DatePickerListener(
    private val item: EditParameterItem,
    private val context: Context,
    private val binding: ItemEditParametersBinding
) : DatePickerDialog.OnDateSetListener {
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        // The picker's month is zero-based like Calendar's, so it passes through unchanged; the
        // local hour, minute and second are kept.
        item.setPerformed { set(year, month, dayOfMonth) }
        // Runs after setPerformed so valueText reads the new date.
        binding.editText.setText(item.valueText(item.type, context))
        item.notifyChanged()
    }
}

/** Changes the series' date as a calendar of the member's time zone. */
internal fun EditParameterItem.setPerformed(change: Calendar.() -> Unit) {
    val calendar = Calendar.getInstance(TimeZone.getTimeZone(timeZone.timeZoneByIana))
    if (braroVia.datePerformed.isNotEmpty()) {
        // A stored value sets the calendar's instant; an empty one leaves the current time. For
        // example, 23:30Z in a zone at UTC+2 reads as 01:30 of the next local day.
        calendar.timeInMillis = OffsetDateTime.parse(dates.DateFormatter.toIsoDate(braroVia.datePerformed)).toInstant().toEpochMilli()
    }
    calendar.change()
    // Written in UTC with a literal Z and no fraction, so milliseconds are dropped; Locale.US
    // keeps the digits ASCII.
    braroVia.datePerformed = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US)
        .apply { timeZone = TimeZone.getTimeZone("UTC") }.format(calendar.time)
}
