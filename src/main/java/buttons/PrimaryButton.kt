package buttons

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import components.FilledButton

/** The screen's main button under the parameter names its callers give: a FilledButton. */
@Composable
fun PrimaryButton(
    modifier: Modifier = Modifier,
    text: String,
    enabled: Boolean,
    onClick: () -> Unit,
    backgroundColor: Color,
    contentColor: Color
) = FilledButton(backgroundColor, contentColor, modifier, text, onClick, enabled)
