package components

import androidx.annotation.ColorRes
import androidx.compose.ui.graphics.Color

/** The buttons above a level result: close (main) and an action (aux), each shown or not. */
data class LevelResultIconParams(
    val showMainButton: Boolean,
    val onMainButtonClick: () -> Unit,
    val showAuxButton: Boolean,
    val onAuxButtonClick: () -> Unit,
    val buttonColor: Color,
    @ColorRes val buttonTextColor: Int
)
