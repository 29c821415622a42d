/*
 * Holds one BraroVia field with the regional and time-zone settings that fix its units, and
 * renders it as a row. inflateInto builds the row from the type's label and icon and from
 * valueText, wiring the button to EditParameterClickListener when editable. The text helpers turn
 * stored metric values into display text, while toInternalDistance and parseDecimal turn typed
 * input back. The click and picker listeners change braroVia directly, then call notifyChanged to
 * pass the whole object to the ActionsHolder.
 */
package app.series.edit

import actions.ActionsHolder
import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import app.click.ClickDispatcher
import app.databinding.ui.ItemEditParametersBinding
import adapters.UnitConversionHelper
import com.proyecto.sportium.R
import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings
import com.zalnerix.common.entities.api.TimeZoneData
import com.zalnerix.common.entities.api.training.series.BraroVia
import dates.DateFormatter
import durations.DurationFormatter
import java.text.DecimalFormatSymbols
import java.text.ParseException

internal class EditParameterItem(
    val braroVia: BraroVia,
    val editable: Boolean,
    val regionalConfig: RegionalConfigurationDataSettings,
    val timeZone: TimeZoneData,
    val type: EditParameter,
    val listener: ActionsHolder? = null,
    val fragmentManager: FragmentManager? = null,
    private val hidden: Boolean = false,
    @ColorInt val tintColor: Int,
) {

    // Non-metric input is in miles; distance is stored in meters
    fun toInternalDistance(value: Double): Double {
        // Metric input is already in meters and passes through; 1 mile becomes 1 / 0.621371 *
        // 1000, about 1609.34.
        return if (regionalConfig.centimetersText != "cm") value / 0.621371 * 1000 else value
    }

    fun distanceText(): String {
        // Non-metric settings show miles: 5000 stored meters give 5000 / 1000 * 0.621371 =
        // 3.106855 before numbers.roundTo with 2; metric settings show the integer meters as
        // stored.
        return if (regionalConfig.centimetersText != "cm") {
            String.format(
                UnitConversionHelper.concatTwo("%s ", regionalConfig.metersText),
                numbers.roundTo(
                    braroVia.distance.toDouble() / 1000 * 0.621371,
                    2
                )
            )
        } else {
            String.format(
                UnitConversionHelper.concatTwo("%s ", regionalConfig.metersText),
                braroVia.distance
            )
        }
    }

    /**
     * Weight is stored in kilograms and passed through numbers.toPounds for non-metric settings
     * before two-place rounding; the unit label comes from kilogramsText.
     */
    fun weightText(): String {
        return String.format(
            "%s %s",
            numbers.formatDecimal(numbers.roundTo(if (regionalConfig.centimetersText != "cm")
                numbers.toPounds(braroVia.weight) else braroVia.weight, 2)),
            regionalConfig.kilogramsText
        )
    }

    fun valueText(editParameters: EditParameter, context: Context): String {
        return when (editParameters) {
            // An empty repetition string displays as 0.
            EditParameter.REPETITIONS -> {
                val repetitionText =
                    if (braroVia.numberRepetition.isEmpty()) "0" else braroVia.numberRepetition
                return repetitionText
            }

            EditParameter.WEIGHT -> {
                weightText()
            }

            EditParameter.LOAD -> {
                context.getString(
                    R.string.txt_percentage_label_android,
                    numbers.formatDecimal(
                        numbers.roundTo(braroVia.load, 2)
                    )
                )
            }

            EditParameter.DISTANCE -> {
                distanceText()
            }

            // Durations are stored as seconds and formatted by DurationFormatter.formatSeconds.
            EditParameter.EXECUTION_TIME -> {
                DurationFormatter.formatSeconds(braroVia.duration)
            }

            EditParameter.REST_TIME -> {
                DurationFormatter.formatSeconds(braroVia.rest)
            }

            EditParameter.DURATION -> {
                DurationFormatter.formatSeconds(braroVia.duration)
            }

            // Dates use the regional date pattern and hours a fixed HH:mm pattern, both in the
            // item's time zone; a datePerformed that fails to parse shows as empty text.
            EditParameter.DATE -> {
                try {
                    DateFormatter.formatLocalized(
                        braroVia.datePerformed,
                        regionalConfig.date,
                        timeZone.timeZoneByIana
                    )
                } catch (e: ParseException) {
                    ""
                }
            }

            EditParameter.HOUR -> {
                try {
                    DateFormatter.formatLocalized(
                        braroVia.datePerformed,
                        "HH:mm",
                        timeZone.timeZoneByIana
                    )
                } catch (e: ParseException) {
                    ""
                }
            }
        }
    }

    fun inflateInto(context: Context, view: View) {
        val layoutContainer = view.findViewById<LinearLayout>(R.id.ly_contents)
        val layoutInflater = LayoutInflater.from(view.context)
        // Inflated without a parent and added to ly_contents afterwards, so each call appends one
        // more row to that container.
        val bindView = ItemEditParametersBinding.inflate(
            layoutInflater, null,
            false
        )
        bindView.title.text =
            context.getString(type.labelRes)
        bindView.editText.setText(valueText(type, context))
        bindView.icon.setImageResource(type.iconRes)
        // Editable rows get the tint color and the edit/save click listener; other rows get a gray
        // button whose click goes to ClickDispatcher with this item.
        if (this.editable) {
            bindView.button.imageTintList = ColorStateList.valueOf(tintColor)
            bindView.button.setOnClickListener(
                EditParameterClickListener(
                    bindView,
                    item = this,
                    context = context,
                    view = view
                )
            )
        } else {
            bindView.button.imageTintList = ColorStateList.valueOf(
                ContextCompat.getColor(context, R.color.gray_edit_parameters_active)
            )
            bindView.button.setOnClickListener(ClickDispatcher(19, this))
        }
        // INVISIBLE keeps the button's space in the row layout.
        bindView.button.visibility =
            if (hidden) View.INVISIBLE else View.VISIBLE
        layoutContainer.addView(bindView.root)
    }

    /**
     * With no listener the change stays only in braroVia.
     */
    fun notifyChanged() {
        listener?.onSerieChanged(this.braroVia)
    }

    /**
     * Grouping separators are removed before the decimal separator becomes a point, so where '.'
     * groups and ',' marks decimals the points are not lost; with ',' grouping, "1,234.5 kg" gives
     * 1234.5, and "1.2.3" fails to parse and gives 0.0.
     */
    companion object {
        // Keeps only digits and the decimal point; 0.0 when nothing parses
        // Read as the values are shown: the locale's grouping separator goes, its decimal separator is the point
        fun parseDecimal(value: String): Double = value
            .replace(DecimalFormatSymbols.getInstance().groupingSeparator.toString(), "")
            .replace(DecimalFormatSymbols.getInstance().decimalSeparator, '.')
            .filter { it.isDigit() || it == '.' }
            .toDoubleOrNull() ?: 0.0
    }
}
