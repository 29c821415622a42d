/*
 * Lists the preset timer lengths offered as options, each pairing a number string and a unit label
 * resource with the TimerConfig used to run it.
 */
package app.timer

import androidx.annotation.StringRes
import app.config.TimerConfig
import app.config.TimerSetting
import com.proyecto.sportium.R

enum class TimerOption(
    val value: String,
    @StringRes val labelRes: Int,
    val config: TimerSetting
) {
    /**
     * value is read together with labelRes, so "30" pairs with a seconds label, while "1" and "2"
     * pair with minutes.
     */
    THIRTY_SECONDS(
        value = "30",
        labelRes = R.string.txt_time_seconds,
        config = TimerConfig(0, 30, 3, 0)
    ),
    ONE_MINUTE(
        value = "1",
        labelRes = R.string.txt_time_minutes,
        config = TimerConfig(1, 0, 5, 0)
    ),
    TWO_MINUTES(
        value = "2",
        labelRes = R.string.txt_time_minutes,
        config = TimerConfig(2, 0, 5, 0)
    )
}
