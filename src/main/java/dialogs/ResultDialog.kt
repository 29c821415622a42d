package dialogs

import androidx.compose.runtime.Composable
import app.dialogs.DialogConfig
import app.dialogs.showLevelResultDialog
import com.zalnerix.common.entities.uimodel.commons.LevelResultScreen

/** The same result dialog as LevelResultDialog. */
@Composable
fun ResultDialog(show: Boolean, data: ResultDialogData, type: LevelResultScreen) = LevelResultDialog(show, data, type)

/** The level result dialog of a DialogConfig. */
@Composable
fun ResultDialog(show: Boolean, config: DialogConfig, type: LevelResultScreen) = showLevelResultDialog(show, config, type)
