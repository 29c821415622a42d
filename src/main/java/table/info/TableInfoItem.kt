package table.info

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/** One row of the info table: its icon, its title and its value, each null when unknown. */
data class TableInfoItem(
    @DrawableRes val iconRes: Int?,
    @StringRes val titleRes: Int?,
    val value: String?
)
