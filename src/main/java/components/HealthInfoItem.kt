package components

import androidx.annotation.DrawableRes

/** One fit metric: its icon, label and value. */
data class HealthInfoItem(@DrawableRes val icon: Int, val label: String, val value: String)
