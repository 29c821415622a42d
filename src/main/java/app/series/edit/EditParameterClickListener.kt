/*
 * Toggles one parameter row between display and in-place editing, or opens a picker dialog, each
 * time its button is tapped. An enabled edit field means the row is in edit mode: the tap
 * validates the typed text and either shows an error and stops, or leaves edit mode. In that case
 * it parses the text into the BraroVia in its stored units, rewrites the field in display form and
 * reports through item.notifyChanged. A disabled field means display mode: duration, load, date
 * and hour rows hand off to a dialog whose listener writes back later, while distance, weight and
 * repetitions rows enable the field and show the keyboard.
 */
package app.series.edit

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import app.databinding.ui.ItemEditParametersBinding
import app.ui.listeners.DurationPickerArgs
import app.ui.listeners.EditDialogFragment
import com.proyecto.sportium.R
import dates.DateFormatter
import java.util.Calendar
import kotlin.math.roundToInt
import loaddialog.LoadDialogFragment

/**
 * view is the host container whose window token is used to hide the keyboard when an edit ends.
 */
internal class EditParameterClickListener(
    private val binding: ItemEditParametersBinding,
    private val item: EditParameterItem,
    private val context: Context,
    private val view: View
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val editText = binding.editText
        val editParameter = item.type
        val serie = item.braroVia
        // Throughout, centimetersText equal to "cm" marks metric settings; any other value means
        // input and display in miles and pounds.
        val regionalConfig = item.regionalConfig

        // An enabled field means this tap is a save; the else branch handles the tap that starts
        // editing or opens a dialog.
        if (editText.isEnabled) {
            val isInvalid = when (editParameter) {
                // Repetitions are stored as free text, so only the length is limited: 51
                // characters fail.
                EditParameter.REPETITIONS -> editText.text.toString().length > 50
                EditParameter.WEIGHT -> {
                    // At most 7 integer digits and 9 digits in total
                    val split = EditParameterItem.parseDecimal(editText.text.toString()).toBigDecimal().toPlainString().split(".")
                    // The parsed value is written without exponent and split at the point;
                    // "1234.56789" gives 4 + 5 = 9 digits and passes, while "12345678" gives the
                    // plain string 12345678 with no point, so split[1] throws.
                    try {
                        split[0].length > 7 || split[0].length + split[1].length > 9
                    } catch (e: IndexOutOfBoundsException) {
                        // Reached for a whole number with no point; only the 7-digit integer limit
                        // applies, so 12345678 fails with 8 digits.
                        split[0].length > 7
                    }
                }

                // Distance is limited to 32000 meters
                EditParameter.DISTANCE ->
                    item.toInternalDistance(EditParameterItem.parseDecimal(editText.text.toString())).roundToInt() > 32000

                else -> false
            }

            // Rejected input is not saved and the row stays in edit mode: the separator turns red,
            // the error shows, and the button hides until ParameterTextWatcher sees the next text
            // change and shows it again.
            if (isInvalid) {
                binding.bottomSeparator.setBackgroundColor(
                    ContextCompat.getColor(context, R.color.text_red)
                )
                binding.bottomSeparator.visibility = View.VISIBLE

                val message = when (editParameter) {
                    EditParameter.REPETITIONS -> {
                        // The limit goes into the message as a format argument.
                        val max = "50"
                        context.getString(R.string.txt_limit_repetitions, max)
                    }

                    EditParameter.WEIGHT -> {
                        context.getString(R.string.txt_limit_load_weight)
                    }

                    EditParameter.DISTANCE -> {
                        // The same 32000-meter cap is shown in the user's units: 32000 / 1000 = 32
                        // km, times 0.621371 gives about 19.88 miles for non-metric settings,
                        // while metric settings show 32000.
                        val kmLimit = 32000.0 / 1000
                        val miLimit = kmLimit * 0.621371
                        val distanceLimit: Any = when (regionalConfig.centimetersText) {
                            "cm" -> "32000"
                            else -> numbers.roundTo(miLimit, 2)
                        }
                        context.getString(R.string.txt_limit_distance, distanceLimit)
                    }

                    else -> ""
                }
                binding.errorText.text = message
                binding.errorText.visibility = View.VISIBLE

                // A new watcher is attached on each failed save; each one removes itself after the
                // first change it sees.
                val watcher = ParameterTextWatcher(binding, item)

                val button = binding.button

                button.visibility = View.INVISIBLE
                editText.addTextChangedListener(watcher)

                // Returning here skips notifyChanged, so nothing is reported for rejected input.
                return
            }

            // Valid input restores the inactive background and edit icon that the edit-mode branch
            // below replaced with the active background and save icon.
            binding.container.setBackgroundResource(R.drawable.corner_all_rounded_background_gray_edit_parameters)
            binding.button.setImageDrawable(
                ContextCompat.getDrawable(context, R.drawable.ic_edit)
            )
            binding.bottomSeparator.visibility = View.GONE
            binding.errorText.visibility = View.GONE

            // Date and hour rows are changed only through their picker dialogs here, so there is
            // no field to close or text to parse for them.
            if (editParameter != EditParameter.DATE && editParameter != EditParameter.HOUR) {
                editText.isEnabled = false
                // Clearing focus and hiding the keyboard through the host view's window token ends
                // the in-place edit.
                binding.root.clearFocus()
                val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE)
                        as InputMethodManager
                imm.hideSoftInputFromWindow(view.windowToken, 0)

                val itemValue = item.valueText(editParameter, context)

                // Text equal to the current display form is left alone, so a stored value with
                // more precision than the two-decimal display is not overwritten by its rounded
                // text.
                if (editText.text.toString() != itemValue) {
                    when (editParameter) {
                        EditParameter.REPETITIONS -> {
                            val editInput = editText.text.toString()
                            // Repetitions are kept as the raw typed string, not parsed.
                            serie.numberRepetition = editInput
                            editText.setText(serie.numberRepetition)
                        }

                        EditParameter.LOAD -> {
                            val value = EditParameterItem.parseDecimal(
                                editText.text.toString()
                            )
                            // Load is stored as parsed and shown again through the percentage
                            // label with two-decimal rounding, the same format valueText produces.
                            serie.load = value

                            editText.setText(
                                editText.context.getString(
                                    R.string.txt_percentage_label_android,
                                    numbers.formatDecimal(
                                        numbers.roundTo(serie.load, 2)
                                    )
                                )
                            )
                        }

                        EditParameter.WEIGHT -> {
                            val value = EditParameterItem.parseDecimal(
                                editText.text.toString()
                            )
                            // Weight is stored in kilograms; non-metric input is in pounds
                            if (regionalConfig.centimetersText != "cm") {
                                // Weight is kept in kilograms: 100 typed in pounds becomes 100 /
                                // 2.20462, about 45.36; weightText converts back for display.
                                serie.weight = value / 2.20462
                            } else {
                                serie.weight = value
                            }

                            editText.setText(item.weightText())
                        }

                        EditParameter.DISTANCE -> {
                            val value = EditParameterItem.parseDecimal(
                                editText.text.toString()
                            )
                            // Distance is stored in whole meters: 2 miles becomes 2 / 0.621371 *
                            // 1000, about 3218.69, rounded to 3219.
                            serie.distance = item.toInternalDistance(value).roundToInt()
                            editText.setText(item.distanceText())
                        }

                        else -> {}
                    }
                }
            }
            // Runs for every valid save, whether or not the text differed from the stored value.
            item.notifyChanged()
        } else {
            when (editParameter) {
                EditParameter.EXECUTION_TIME,
                EditParameter.REST_TIME,
                EditParameter.DURATION -> {
                    // Without a fragment manager the tap does nothing and no dialog appears.
                    val fragmentManager = item.fragmentManager ?: return
                    val title = when (editParameter) {
                        EditParameter.EXECUTION_TIME -> context.getString(
                            R.string.txt_execution_time_title
                        )

                        EditParameter.REST_TIME -> context.getString(
                            R.string.txt_rest_time_title
                        )

                        EditParameter.DURATION -> context.getString(
                            R.string.txt_duration_title
                        )

                        else -> ""
                    }
                    // Rest rows start from and edit the rest field; execution-time and duration
                    // rows both use the duration field, matching the writes in
                    // DurationPickerListener.
                    val currentDuration = when (editParameter) {
                        EditParameter.REST_TIME -> serie.rest
                        else -> serie.duration
                    }
                    // The BraroVia is updated only later, when the dialog calls the listener's
                    // onDurationSelected.
                    val listener = DurationPickerListener(
                        item,
                        context,
                        binding
                    )
                    val params = DurationPickerArgs(
                        title = title,
                        currentDuration = currentDuration,
                        listener = listener
                    )
                    val durationDialog = EditDialogFragment().apply {
                        this.params = params
                        tintColor = item.tintColor
                    }
                    durationDialog.show(
                        fragmentManager,
                        "DURATION_TAG"
                    )
                }

                EditParameter.LOAD -> {
                    val fragmentManager = item.fragmentManager ?: return
                    LoadDialogFragment()
                        .apply {
                            listener = LoadPickerListener(
                                item,
                                this@EditParameterClickListener.context,
                                binding
                            )
                            // The dialog starts from the load without its fraction: 42.7 opens at
                            // 42.
                            value = serie.load.toInt()
                            tintColor = item.tintColor
                        }.show(
                            fragmentManager,
                            "LOAD_DIALOG_TAG"
                        )
                }

                EditParameter.DATE -> {
                    // With no stored date the picker starts at the current date and time.
                    val calendar = Calendar.getInstance()
                    if (serie.datePerformed.isNotEmpty()) {
                        // The stored date is shifted into the item's time zone before parsing, so
                        // the picker opens on the same day and hour that valueText displays.
                        val date = DateFormatter.parseIsoDate(
                            DateFormatter.convertZone(
                                DateFormatter.toIsoDate(serie.datePerformed),
                                "yyyy-MM-dd'T'HH:mm:ss",
                                item.timeZone.timeZoneByIana
                            ),
                            "yyyy-MM-dd'T'HH:mm:ss"
                        )
                        calendar.time = date
                    }
                    val listener = DatePickerListener(
                        item,
                        context,
                        binding
                    )
                    // Calendar.MONTH is zero-based, which is the form DatePickerDialog expects.
                    val yearCalendar = calendar[Calendar.YEAR]
                    val monthCalendar = calendar[Calendar.MONTH]
                    val dayCalendar = calendar[Calendar.DAY_OF_MONTH]
                    val datePickerDialog = DatePickerDialog(
                        context,
                        listener,
                        yearCalendar,
                        monthCalendar,
                        dayCalendar
                    )
                    datePickerDialog.show()
                }

                EditParameter.HOUR -> {
                    val calendar = Calendar.getInstance()
                    if (serie.datePerformed.isNotEmpty()) {
                        val date = DateFormatter.parseIsoDate(
                            DateFormatter.convertZone(
                                DateFormatter.toIsoDate(serie.datePerformed),
                                "yyyy-MM-dd'T'HH:mm:ss",
                                item.timeZone.timeZoneByIana
                            ), "yyyy-MM-dd'T'HH:mm:ss"
                        )
                        calendar.time = date
                    }

                    val listener = TimePickerListener(
                        item, context, binding
                    )
                    // The final true selects a 24-hour clock, matching the HH:mm display of hour
                    // rows.
                    val hourOfDay = calendar[Calendar.HOUR_OF_DAY]
                    val minute = calendar[Calendar.MINUTE]
                    val timePickerDialog = TimePickerDialog(
                        context,
                        listener,
                        hourOfDay,
                        minute,
                        true
                    )
                    timePickerDialog.show()
                }

                EditParameter.DISTANCE,
                EditParameter.WEIGHT,
                EditParameter.REPETITIONS -> {
                    // Entering edit mode: the active background and save icon mark the row, and
                    // the next tap goes through the enabled branch above.
                    binding.container.setBackgroundResource(
                        R.drawable.corner_all_rounded_background_gray_edit_parameters_active
                    )
                    binding.button.setImageDrawable(
                        ContextCompat.getDrawable(context, R.drawable.ic_save)
                    )
                    binding.bottomSeparator.setBackgroundColor(
                        item.tintColor
                    )
                    binding.bottomSeparator.visibility = View.VISIBLE

                    editText.isEnabled = true
                    editText.requestFocus()
                    // Selecting all lets typing replace the whole formatted value, unit text
                    // included; parseDecimal strips non-numeric characters on save.
                    editText.selectAll()
                    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE)
                            as InputMethodManager
                    imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
                }
            }
        }
    }
}
