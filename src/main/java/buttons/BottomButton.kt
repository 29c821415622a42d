package buttons

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import components.PrimaryButton

/** The full-width button of a screen's bottom bar. */
@Composable
fun BottomButton(text: String, backgroundColor: Color, textColor: Color, onClickButton: () -> Unit) =
    PrimaryButton(Modifier.fillMaxWidth().padding(16.dp), text, backgroundColor, textColor, onClickButton)
