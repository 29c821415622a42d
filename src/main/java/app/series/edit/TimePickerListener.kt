/*
 * Applies a time picker's hour and minute through setPerformed in the member's zone, then
 * refreshes the field's text and notifies the item, in that order.
 */
package app.series.edit

import android.app.TimePickerDialog
import android.content.Context
import android.widget.TimePicker
import app.databinding.ui.ItemEditParametersBinding
import java.util.Calendar

/** The picked hour becomes the series' time, keeping its day, in the member's time zone. */
internal class TimePickerListener(
    private val item: EditParameterItem,
    private val context: Context,
    private val binding: ItemEditParametersBinding
) : TimePickerDialog.OnTimeSetListener {
    override fun onTimeSet(view: TimePicker?, hourOfDay: Int, minute: Int) {
        // Only hour and minute change, so the local day and seconds survive: 18:45:30 picked as
        // 07:05 becomes 07:05:30.
        item.setPerformed {
            set(Calendar.HOUR_OF_DAY, hourOfDay)
            set(Calendar.MINUTE, minute)
        }
        binding.editText.setText(item.valueText(item.type, context))
        item.notifyChanged()
    }
}
