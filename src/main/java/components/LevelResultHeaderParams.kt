package components

import androidx.annotation.ColorRes

/** A level result's header: its colours (resource ids), title and optional subtitle. */
data class LevelResultHeaderParams(
    @ColorRes val headerColor: Int,
    @ColorRes val textColor: Int,
    val title: String,
    val subtitle: String?
)
