package dialogs

import androidx.compose.runtime.Composable
import com.zalnerix.common.entities.uimodel.commons.LevelResultScreen

/** The same result dialog as LevelResultDialog. */
@Composable
fun ResultDialog(show: Boolean, data: ResultDialogData, type: LevelResultScreen) = LevelResultDialog(show, data, type)
