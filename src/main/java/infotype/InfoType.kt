/*
 * Maps each kind of information line (date, hour, duration) to the drawable that InfoLabel draws
 * beside its text.
 */
package infotype

import androidx.annotation.DrawableRes
import com.proyecto.sportium.R

/** What an information line tells, with its icon. */
enum class InfoType(@DrawableRes val icon: Int) {
    DATE(R.drawable.ic_calendar),
    HOUR(R.drawable.ic_clock),
    DURATION(R.drawable.ic_time_duration)
}
